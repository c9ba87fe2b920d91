/** Stand-in: the TextInputCommand enum of Compose's TextInputServiceAndroid (.aar only) under its renamed name. */
package textinput;

public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
