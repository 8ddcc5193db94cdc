package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/* Stand-in for the missing runtime, written from its callers. */
/** The Android activity of a window; each window nests one that names its window. */
public class WDActivite extends Activity {
	protected WDFenetre getFenetre() {
		return null;
	}
}
