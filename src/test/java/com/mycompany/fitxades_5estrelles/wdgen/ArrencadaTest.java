/*
 * Checks the state right after the app starts through ProvaApp's arrenca. WIN_Id must be the
 * current window and the globals must hold their start values, with the connection state driven by
 * the Appareil stub.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.Test;

import stubs.Appareil;

public class ArrencadaTest extends ProvaApp {
	@Test
	public void elLlancadorObreWinIdAmbElsGlobalsInicials() {
		GWDPFitxades_5estrelles app = arrenca();

		assertSame(app.mWD_WIN_Id, WDAPIFenetre.fenEnCours());
		assertTrue(GWDPFitxades_5estrelles.vWD_gbControlPres.getBoolean());
		assertEquals(3, GWDPFitxades_5estrelles.vWD_gnTipus_Internet.getInt());
		assertEquals(20, GWDPFitxades_5estrelles.vWD_gnSegons_Timeout.getInt());
		assertTrue(GWDPFitxades_5estrelles.vWD_gbInternet_OK.getBoolean());
		assertFalse(GWDPFitxades_5estrelles.vWD_gbTornIni.getBoolean());
		assertEquals("", GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		LocalDateTime gps = ((WDDateHeure) GWDPFitxades_5estrelles.vWD_gdtDarrer_GPS).getDateHeure();
		// The last-GPS timestamp must lie within 5 seconds of now in either direction, so start-up
		// sets it to the current time.
		assertTrue(Duration.between(gps, LocalDateTime.now()).abs().getSeconds() < 5);
		WDTableauSimple materials = (WDTableauSimple) GWDPFitxades_5estrelles.vWD_garrMaterials;
		WDTableauSimple magatzems = (WDTableauSimple) GWDPFitxades_5estrelles.vWD_garrMagatzems;
		assertEquals(0, materials.getElements().size());
		assertEquals(0, magatzems.getElements().size());
		// Both arrays start empty but already create elements of their own types, GWDCSTMaterial
		// and GWDCSTBase.
		assertTrue(materials.nouvelElement() instanceof GWDCSTMaterial);
		assertTrue(magatzems.nouvelElement() instanceof GWDCSTBase);
	}

	@Test
	public void senseConnexioLArrencadaNoTeInternet() {
		// Set before arrenca so start-up sees the value 3 and leaves gbInternet_OK false.
		Appareil.connexion = 3;
		arrenca();

		assertFalse(GWDPFitxades_5estrelles.vWD_gbInternet_OK.getBoolean());
	}
}
