/** Stand-in: the unidentified holder of a float snapshot state that input.OnlineStateCollector kind 4 feeds (level = the state, update = set). */
package ui;

public final class TokenStream {
    public final input.BlinkState.FloatValue level = new input.BlinkState.FloatValue(0f);
}
