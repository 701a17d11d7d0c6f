// Stand-in for a renamed UI library's bar controller: keeps the display mode it is set to.
package toolbar;

public class Worker {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
