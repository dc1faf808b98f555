// Stand-in for Material Components' MaterialButtonToggleGroup (type only); never reached.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
