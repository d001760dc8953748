package app.ui;

import androidx.activity.OnBackPressedDispatcher;

import h.p.g_2;

public interface BackPressedOwner extends g_2 {
	
	/**
	 * Implementers expose the dispatcher that back-press callbacks register with.
	 */
	OnBackPressedDispatcher getOnBackPressedDispatcher();
	
}
