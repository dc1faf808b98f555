/*
 * Declares callbacks that a touch handler uses to obtain, save and restore an object's state
 * against a TouchState, apply a touch to it, and release it.
 */
package app.ui.handlers;

public interface TouchGestureCallback
{
    public abstract Object obtainState(TouchState touchstate);

    public abstract void restoreState(Object obj, TouchState touchstate);

    public abstract void saveState(Object obj, TouchState touchstate);

    public abstract boolean handleTouch(Object obj, ImageTransform imagetransform, TouchState touchstate);

    public abstract void releaseTouch(Object obj, ImageTransform imagetransform);
}
