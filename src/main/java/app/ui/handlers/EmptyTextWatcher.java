/*
 * Implements all three TextWatcher callbacks with empty bodies, so attaching it reacts to no text
 * change before, during or after an edit.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i9) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i9) {
    }
}
