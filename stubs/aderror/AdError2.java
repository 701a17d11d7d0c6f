// Stand-in for the Vungle SDK's ad error: a code and a message.
package aderror;

public class AdError2 extends Exception {
    public final int code;

    public AdError2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
