/*
 * Holds two static int arrays shared across the program; both start as null until other code
 * assigns them.
 */
package app.ui.handlers;

import java.util.ArrayList;

public abstract class SharedIntArrays
{

    public SharedIntArrays()
    {
    }

    public static int indexBuffer[];
    public static int offsetBuffer[];

    static 
    {
        new ArrayList();
        indexBuffer = null;
        offsetBuffer = null;
    }
}
