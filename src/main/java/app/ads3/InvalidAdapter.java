/*
 * Acts as a mediation adapter that can never work. It is created in state 52 with the given error
 * message and reports "Invalid" as its versions and its verify error. It returns an empty required
 * version and only checks settings for null. Trying to initialize it throws
 * UnknownAdTypeException.
 */
package app.ads3;

import androidx.annotation.NonNull;

import app.ads.core.AgentConfig;
import app.ads.core.MediationAdapter;

import errors.UnknownAdTypeException;

import util.ArgChecks;

public final class InvalidAdapter extends MediationAdapter
{
    public InvalidAdapter(@NonNull final String name, @NonNull final String message) {
        super(name);
        setState$com_cleveradssolutions_sdk_android(52);
        setErrorMessage$com_cleveradssolutions_sdk_android(message);
    }

    @NonNull
    @Override
    public final String getAdapterVersion() {
        return "Invalid";
    }

    @NonNull
    @Override
    public final String getRequiredVersion() {
        return "";
    }

    @NonNull
    @Override
    public final String getVerifyError() {
        return "Invalid";
    }

    @NonNull
    @Override
    public final String getVersionAndVerify() {
        return "Invalid";
    }

    @Override
    public final void initMain() {
        throw new UnknownAdTypeException("Invalid");
    }

    @Override
    public final void prepareSettings(@NonNull final AgentConfig info) {
        ArgChecks.checkNotNullParameter(info, "info");
    }
}
