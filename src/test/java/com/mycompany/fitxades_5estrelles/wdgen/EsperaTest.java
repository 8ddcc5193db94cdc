package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/** The rules of values and library functions that the procedures rest on. */
public class ValorsTest extends ProvaApp {
	@Test
	public void extreuEtiquetesXml() {
		String xml = "<DADES><RESULTAT>0</RESULTAT><MAG><CLAU>A</CLAU></MAG><MAG><CLAU>B</CLAU></MAG></DADES>";

		assertEquals("0", WDAPIXmlClassic.xmlExtraitChaine(xml, "RESULTAT").getString());
		assertEquals("<CLAU>B</CLAU>", WDAPIXmlClassic.xmlExtraitChaine(xml, "MAG", 2).getString());
		assertEquals("", WDAPIXmlClassic.xmlExtraitChaine(xml, "MAG", 3).getString());
		assertEquals("", WDAPIXmlClassic.xmlExtraitChaine(xml, "ERROR").getString());
	}

	@Test
	public void extreuTrossosFinsAlMarcadorDeFinal() {
		WDObjet noms = new WDChaineU("Oficina;Almacen");

		assertEquals("Almacen", WDAPIChaine.extraitChaine(noms, 2, new WDChaineU(";")).getString());
		assertEquals("\u0004", WDAPIChaine.extraitChaine(noms, 3, new WDChaineU(";")).getString());
	}

	@Test
	public void comparaIConverteixComElCodi() {
		WDObjet segons = new WDEntier4();
		segons.setValeur(new WDChaineU(""));
		assertTrue(segons.opEgal(0, 0));
		assertTrue(new WDChaineU("0").opEgal("0", 0));
		assertFalse(new WDChaineU("OK").opEgal(0, 0));
		assertTrue(new WDChaineU("10").opSup(9));
		// Versions are compared as strings, as validarVersio does.
		assertTrue(new WDChaineU("1.0.10.0").opInf(new WDChaineU("1.0.9.0")));
		assertEquals("cita=7001", new WDChaineU("cita=").opPlus(new WDEntier4(7001)).getString());
		assertEquals(8, new WDEntier4(5).opPlus(new WDChaineU("3")).getInt());
		WDObjet distancia = new WDNumerique(32, 6);
		distancia.setValeur(new WDChaineU("250.5"));
		assertTrue(distancia.opSup(new WDEntier4(250)));
		assertEquals("250.5", distancia.getString());
	}

	@Test
	public void esperaFinsAlTempsMaxim() {
		arrenca();
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_espera_global().getBoolean());

		// A request still in flight: the wait gives up once gnSegons_Timeout seconds have gone by.
		GWDPFitxades_5estrelles.vWD_gbComunicant.setValeur(true);
		GWDPFitxades_5estrelles.vWD_gnSegons_Timeout.setValeur(1);
		long inici = System.nanoTime();
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_espera_global().getBoolean());
		long ms = (System.nanoTime() - inici) / 1_000_000;
		assertTrue(ms >= 1000 && ms < 5000);
	}

	@Test
	public void elsTaulersComencenPerU() {
		arrenca();
		WDObjet codis = GWDPFitxades_5estrelles.vWD_garrMaterials;
		GWDCSTMaterial material = new GWDCSTMaterial();
		material.mWD_clauCodi.setValeur("DET01");
		WDAPITableau.tableauAjoute(codis, material);

		assertEquals(1, WDAPITableau.tableauOccurrence(codis).getInt());
		assertEquals("DET01", codis.get(new WDEntier4(1)).checkType(GWDCSTMaterial.class).mWD_clauCodi.getString());
		try {
			codis.get(new WDEntier4(0));
			fail();
		} catch (WDErreurNonFatale e) {
			assertTrue(((WDTableauSimple) codis).getElements().size() == 1);
		}
	}
}
