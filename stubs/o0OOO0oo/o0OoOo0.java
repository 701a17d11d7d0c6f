// Stand-in for a Chartboost SDK class that waits on a Play services task; it keeps the task's result.
package o0OOO0oo;

public class o0OoOo0 {
    public Object result;
}
