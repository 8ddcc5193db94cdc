package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

/* Stand-in for the missing runtime, written from its callers. */
/** The launcher activity: Android starts it, and it starts the project. */
public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDProjet.lancer(this, getClasseProjet());
	}
}
