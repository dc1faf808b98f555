/*
 * On each click, colorButtonE alone gets a different background from the other five buttons, and
 * owner.selectedTabIndex advances one step through 1, 2 and 3. Each step sets textEditor's gravity
 * and colorButtonE's icon to match the new value.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class CycleGravityClick implements android.view.View.OnClickListener
{

	public final FrameEditorActivity owner;

	public CycleGravityClick(FrameEditorActivity frameeditoractivity)
	{
		super();
		owner = frameeditoractivity;
	}

	public void onClick(View view)
	{
		// The six background calls run on every click, even when selectedTabIndex is out of range
		// and nothing else changes.
		owner.colorButtonA.setBackgroundResource(0x7f070629);
		owner.colorButtonB.setBackgroundResource(0x7f070629);
		owner.colorButtonC.setBackgroundResource(0x7f070629);
		owner.colorButtonD.setBackgroundResource(0x7f070629);
		owner.colorButtonE.setBackgroundResource(0x7f050041);
		owner.colorButtonF.setBackgroundResource(0x7f070629);
		// Cycles the text alignment: center -> left -> right -> center
		if (owner.selectedTabIndex == 1)
		{
			owner.selectedTabIndex = 2;
			// Gravity 3 is Gravity.LEFT; the next step uses 5, which is Gravity.RIGHT, and the
			// last uses 17, which is Gravity.CENTER.
			owner.textEditor.setGravity(3);
			owner.colorButtonE.setImageResource(0x7f070630);
			return;
		}
		// Each branch returns, so a value set by one branch is not tested again in the same click;
		// for example, 1 becomes 2 and the method stops there.
		if (owner.selectedTabIndex == 2)
		{
			owner.selectedTabIndex = 3;
			owner.textEditor.setGravity(5);
			owner.colorButtonE.setImageResource(0x7f070631);
			return;
		}
		// A selectedTabIndex outside 1 to 3 leaves gravity and icon unchanged.
		if (owner.selectedTabIndex == 3)
		{
			owner.selectedTabIndex = 1;
			owner.textEditor.setGravity(17);
			owner.colorButtonE.setImageResource(0x7f07062f);
		}
	}
}
