package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example of the README: does the host's part, as Android does when the person taps the
 * app's icon (it starts the launcher activity), and prints the window that is open.
 */
@RunWith(RobolectricTestRunner.class)
public class Inici {
	@Test
	public void arrenca() {
		Robolectric.buildActivity(GWDPFitxades_5estrelles.WDLanceur.class).setup();
		System.out.println("Open window: " + WDAPIFenetre.fenEnCours().getNom());
	}
}
