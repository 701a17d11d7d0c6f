/*
 * Value object for one check result: a state text, a message, a mark byte that IntegrationStepView
 * maps to an icon and tint, and an optional title that overrides the row title. The five-argument
 * constructor takes a bit mask that replaces chosen arguments with defaults, and equals and
 * hashCode cover all four fields.
 */
package app.integration;

import app.ads.Strings;

import util.ArgChecks;

public final class IntegrationStep {

    public String state;
    public String message;
    public byte mark;
    public String title;

    public IntegrationStep(String state, String message, byte mark, String title) {
        this.state = state;
        this.message = message;
        this.mark = mark;
        this.title = title;
    }

    public IntegrationStep(String state, String message, byte mark, String title, int i) {
        // Mask bits: 1 empties the state, 2 empties the message, 4 sets the mark to 0 and 8 sets
        // the title to null. For example, 10 keeps the state and mark but gives an empty message
        // and a null title, and 15 yields the all-default step that bindInfo hides.
        this((i & 1) != 0 ? "" : state, (i & 2) != 0 ? "" : message, (i & 4) != 0 ? (byte) 0 : mark, (i & 8) != 0 ? null : title);
    }

    @Override
    public final String toString() {
        return Strings.appendTwo(new StringBuilder("IntegrationStep(state=").append(state).append(", message=")
                .append(message).append(", mark=").append(mark).append(", title="), title, ")");
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme over the same four fields that
        // equals compares, keeping equal steps at equal hashes.
        int result = state.hashCode() * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (mark + result) * 31;
        String str = title;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntegrationStep)) return false;
        IntegrationStep that = (IntegrationStep) other;
        if (!ArgChecks.matches(state, that.state)) return false;
        if (!ArgChecks.matches(message, that.message)) return false;
        if (mark != that.mark) return false;
        if (!ArgChecks.matches(title, that.title)) return false;
        return true;
    }
}
