/*
 * Abstract subtype of the callback binder, targeted by ReviewCallbackStub's cast.
 */
package review.service;

public abstract class AbstractCallbackStub extends ReviewCallbackStub {}
