/*
 * Exercises the configuration procedures of GWDCPCOL_GlobalProcedures on a started app. It covers
 * loading conflt.cfg from the executable directory into globals, saving it back, parsing one
 * task's tagged text into a GWDCSTTasca, and choosing the device identifier. Files are written in
 * ISO-8859-1, and addresses point at the port of ProvaApp's servidor. The Appareil stub supplies
 * the serial number, the MAC, the Android version and connection changes.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import stubs.Appareil;

/** The configuration jobs: load and save conflt.cfg, parse a task, the device identifier. */
public class ConfiguracioTest extends ProvaApp {
	/**
	 * Resolves a name in the directory given by fRepExe, which is where the load and save
	 * procedures find conflt.cfg.
	 */
	private static File fitxer(String nom) {
		return new File(WDAPIFichier.fRepExe().getString(), nom);
	}

	@Test
	public void carregaLaConfiguracioIVigilaLaConnexio() throws Exception {
		arrenca();
		String adreca = "127.0.0.1:" + servidor.port();
		// WIFI holds three names split on ';' into the first three Wi-Fi globals, which leaves the
		// fourth and fifth empty. SEG_GPS 0 is loaded as 86400.
		Files.write(fitxer("conflt.cfg").toPath(), ("<DADES><LINK>" + adreca + "</LINK><LINKINT>localhost:" + servidor.port() + "</LINKINT>"
				+ "<WIFI>Oficina;Almacen;Planta</WIFI><MAGATZEM>MAG2</MAGATZEM><DIST_MAX>250.5</DIST_MAX><SEG_GPS>0</SEG_GPS></DADES>")
				.getBytes(StandardCharsets.ISO_8859_1));

		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();

		assertEquals(adreca, GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.getString());
		assertEquals("localhost:" + servidor.port(), GWDPFitxades_5estrelles.vWD_gsAdreca_Int.getString());
		assertEquals("Oficina", GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna1.getString());
		assertEquals("Almacen", GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna2.getString());
		assertEquals("Planta", GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna3.getString());
		assertEquals("", GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna4.getString());
		assertEquals("", GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna5.getString());
		assertEquals("MAG2", GWDPFitxades_5estrelles.vWD_gsMagatzem_Actual.getString());
		assertEquals(250.5, GWDPFitxades_5estrelles.vWD_gxDistFitxar.getDouble(), 0);
		assertEquals(86400, GWDPFitxades_5estrelles.vWD_gnSegonsGPS.getInt());
		// Loading also sets gsId, here to the stub's MAC address.
		assertEquals(Appareil.adresseMac, GWDPFitxades_5estrelles.vWD_gsId.getString());
		// The connection watch is registered: going over to mobile data takes the external address.
		Appareil.setConnexion(2);
		assertEquals(adreca, GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		assertEquals("CONECTADO POR 4G - " + adreca, GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.getString());
	}

	@Test
	public void senseFitxerEnCreaUnDeBuit() {
		arrenca();

		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();

		// A missing file is created with length 0, and the external address stays empty.
		assertTrue(fitxer("conflt.cfg").isFile());
		assertEquals(0, fitxer("conflt.cfg").length());
		assertEquals("", GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.getString());
	}

	@Test
	public void desaLaConfiguracioIlaTornaACarregar() throws Exception {
		arrenca();
		String externa = "127.0.0.1:" + servidor.port();
		String interna = "localhost:" + servidor.port();
		// Only MAGATZEM is set beforehand, to show that saving keeps the loaded MAGATZEM value,
		// which is not among the arguments.
		Files.write(fitxer("conflt.cfg").toPath(), "<DADES><MAGATZEM>MAG2</MAGATZEM></DADES>".getBytes(StandardCharsets.ISO_8859_1));
		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();

		GWDCPCOL_GlobalProcedures.fWD_guardarConfig_global(new WDChaineU(externa), new WDChaineU(interna),
				new WDChaineU("Oficina;Almacen"), new WDChaineU("300"), new WDChaineU("60"), new WDChaineU("934000000"),
				new WDChaineU("http://alt"), new WDEntier4(500));

		// The saved text shows how arguments map to tags: the fourth argument "300" goes to
		// SEG_GPS and the fifth "60" to SEG_MISSATGES. Tags are written in the order LINK,
		// LINKINT, WIFI, MAGATZEM, SEG_MISSATGES, SEG_GPS, TELEFON, ALT, DIST_MAX, whatever the
		// argument order.
		assertEquals("<DADES><LINK>" + externa + "</LINK><LINKINT>" + interna + "</LINKINT><WIFI>Oficina;Almacen</WIFI>"
				+ "<MAGATZEM>MAG2</MAGATZEM><SEG_MISSATGES>60</SEG_MISSATGES><SEG_GPS>300</SEG_GPS><TELEFON>934000000</TELEFON><ALT>http://alt</ALT>"
				+ "<DIST_MAX>500</DIST_MAX></DADES>",
				new String(Files.readAllBytes(fitxer("conflt.cfg").toPath()), StandardCharsets.ISO_8859_1));
		// The globals reflect the saved values with no further load call, so SEG_GPS is 300 and
		// DIST_MAX is 500.
		assertEquals(externa, GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.getString());
		assertEquals("Almacen", GWDPFitxades_5estrelles.vWD_gsNom_Wifi_Interna2.getString());
		assertEquals(300, GWDPFitxades_5estrelles.vWD_gnSegonsGPS.getInt());
		assertEquals(500, GWDPFitxades_5estrelles.vWD_gxDistFitxar.getInt());
		assertEquals("MAG2", GWDPFitxades_5estrelles.vWD_gsMagatzem_Actual.getString());
	}

	@Test
	public void llegeixUnaTasca() {
		arrenca();
		String xml = "<CLIENT>Hotel Sol</CLIENT><COMINT>Clau a recepcio</COMINT><DATA>20261217</DATA><DATAPREV>20261218</DATAPREV>"
				+ "<DESCRIPCIO>Neteja</DESCRIPCIO><ELEMENT>Planta 2</ELEMENT><OT>OT-77</OT><HORINI>0800</HORINI>"
				+ "<SUBCLAU_TRANS>12</SUBCLAU_TRANS><DATAINI>20261217</DATAINI><SUBCLAU_TASCA>501</SUBCLAU_TASCA>"
				+ "<LLOC_DIR>C/ Major 1</LLOC_DIR><LLOC_LAT>41.5</LLOC_LAT><LLOC_LON>2.25</LLOC_LON>";

		GWDCSTTasca tasca = GWDCPCOL_GlobalProcedures.fWD_parsejarTasca_global(new WDChaineU(xml)).checkType(GWDCSTTasca.class);
		// Empty input still yields a GWDCSTTasca, with empty strings and zero integers.
		GWDCSTTasca buida = GWDCPCOL_GlobalProcedures.fWD_parsejarTasca_global(new WDChaineU("")).checkType(GWDCSTTasca.class);

		assertEquals("Hotel Sol", tasca.mWD_sClient.getString());
		assertEquals("Clau a recepcio", tasca.mWD_sComentaris_Interns.getString());
		assertEquals("20261218", tasca.mWD_sData_Prevista.getString());
		assertEquals("OT-77", tasca.mWD_sOT.getString());
		assertEquals(12, tasca.mWD_nSubclau_Trans.getInt());
		assertEquals(501, tasca.mWD_nSubclau_tasca.getInt());
		assertEquals("C/ Major 1", tasca.mWD_sDireccio.getString());
		assertEquals(41.5, tasca.mWD_rLatitut.getDouble(), 0);
		assertEquals(2.25, tasca.mWD_rLongitut.getDouble(), 0);
		assertEquals("", buida.mWD_sClient.getString());
		assertEquals(0, buida.mWD_nSubclau_tasca.getInt());
	}

	@Test
	public void identificadorDelDispositiu() throws Exception {
		// With Android version 9 the identifier is the serial number. With version 14 and gsId
		// emptied, it is the MAC address.
		Appareil.versionAndroid = 9;
		arrenca();
		assertEquals(Appareil.numSerie, GWDCPCOL_GlobalProcedures.fWD_obtenirID_global().getString());

		GWDPFitxades_5estrelles.vWD_gsId.setValeur("");
		Appareil.versionAndroid = 14;
		assertEquals(Appareil.adresseMac, GWDCPCOL_GlobalProcedures.fWD_obtenirID_global().getString());

		// With no serial number nor MAC, the identifier kept in confusu.cfg.
		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();
		Files.write(new File(GWDPFitxades_5estrelles.vWD_gsRutaID.getString()).toPath(), "ID-GUARDAT".getBytes(StandardCharsets.ISO_8859_1));
		GWDPFitxades_5estrelles.vWD_gsId.setValeur("");
		// With the MAC emptied and version 14, the identifier is read from that file's contents.
		Appareil.adresseMac = "";
		assertEquals("ID-GUARDAT", GWDCPCOL_GlobalProcedures.fWD_obtenirID_global().getString());
	}
}
