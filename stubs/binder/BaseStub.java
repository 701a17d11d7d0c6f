// Stand-in for the AIDL helper copy (package binder): the base of a generated binder Stub.
package binder;

import android.os.Binder;

public abstract class BaseStub extends Binder {
}
