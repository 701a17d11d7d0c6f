// Stand-in for the AppLovin SDK's MAX error implementation: a code and a message.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;

public class MaxErrorImpl extends MaxError {
    public MaxErrorImpl(int code, String message) {
        super(code, message);
    }
}
