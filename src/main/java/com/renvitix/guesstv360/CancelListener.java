package com.renvitix.guesstv360;

import android.content.DialogInterface;

/**
 * The help dialog's 稍后再去: closes the dialog.
 */
class CancelListener implements DialogInterface.OnClickListener {
	CancelListener(GameActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
