// Stand-in for Material Components' SwipeDismissBehavior (obfuscated members); never reached.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;
    public float f, g;

    public boolean r(View view) {
        return false;
    }
}
