/*
 * Abstract base combining callback binder dispatch with ReviewService; FLAG_NONE is zero.
 */
package review.service;

public abstract class ReviewServiceStubBase extends ReviewCallbackStub implements ReviewService {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
