/*
 * Lets a component expose its back-press dispatcher together with its lifecycle.
 */
package app.ui;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {
	
	OnBackPressedDispatcher getOnBackPressedDispatcher();
	
}
