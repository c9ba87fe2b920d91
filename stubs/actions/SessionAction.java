/** Stand-in: the R8 class-id-merged class that A.z_2 stands for, under this other renamed name (id 8 = SaverKt.Saver(save, restore)); the same stand-in. */
package actions;

public class SessionAction extends A.z_2 {
    public SessionAction(int id, Object save, Object restore) {
        super(id, save, restore);
    }
}
