package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import stubs.Appareil;

/** The jobs that talk to the server: login, network, user, version, shift, lists and GPS. */
public class XarxaTest extends ProvaApp {
	/**
	 * Wraps a new geo position in a WDInstance, the form the GPS procedures take as an
	 * out-parameter. Each call gives a separate object, so no check sees a position filled by an
	 * earlier call.
	 */
	private static WDObjet posicio() {
		return new WDInstance(new WDGeoPosition());
	}

	private String adreca() {
		return "127.0.0.1:" + servidor.port();
	}

	@Test
	public void lEmpresaEntraIDesaLaSevaConfiguracio() throws Exception {
		arrenca();
		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();

		// A successful login should make the app write conflt.cfg in its own folder, which the
		// next lines read back.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_autenticacio_global(new WDChaineU("empresa"), new WDChaineU("secret")).getBoolean());

		// Reads the file as ISO-8859-1 so each byte maps to one char. LINK and LINKINT both hold
		// the server address because the server answers the same IP and port for both. WIFI holds
		// the data file's Wi-Fi names joined by ';'.
		String cfg = new String(Files.readAllBytes(new File(WDAPIFichier.fRepExe().getString(), "conflt.cfg").toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(cfg, cfg.startsWith("<DADES><LINK>" + adreca() + "</LINK><LINKINT>" + adreca() + "</LINKINT><WIFI>Oficina;Almacen</WIFI>"));
		assertEquals(adreca(), GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		// 500 and 300 are expected to come from the data file's maximum distance and GPS seconds,
		// which the server passes on in its login answer.
		assertEquals(500, GWDPFitxades_5estrelles.vWD_gxDistFitxar.getInt());
		assertEquals(300, GWDPFitxades_5estrelles.vWD_gnSegonsGPS.getInt());
		assertEquals("CONECTADO  POR WIFI (EXTERNA)", GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.getString());

		// A password with '&' and '#' gets through whole, and no address the app asks for holds it.
		canviaDades("empresa.password", "Net&ja#1");
		// canviaDades has already restarted the server with the new password. From here on every
		// URI the app opens passes through miraAdreces into this list.
		List<URI> adreces = new ArrayList<>();
		miraAdreces(adreces::add);
		// The login succeeds only if the server reads back exactly the changed password, so
		// neither '&' nor '#' may cut it short.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_autenticacio_global(new WDChaineU("empresa"), new WDChaineU("Net&ja#1")).getBoolean());
		// Without this check, noneMatch on an empty list would pass even if the app had opened no
		// address at all.
		assertFalse(adreces.isEmpty());
		assertTrue(adreces.toString(), adreces.stream().noneMatch(u -> u.toString().contains("Net")));
	}

	@Test
	public void unaEntradaErroniaOSenseConnexioNoEntra() {
		arrenca();
		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();
		// With a wrong password the server answers an empty IP_EXTERNA, so the external address
		// must stay empty.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_autenticacio_global(new WDChaineU("empresa"), new WDChaineU("dolenta")).getBoolean());
		assertEquals("toast: Usuario o password incorrectos", darrerMissatge());
		assertEquals("", GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.getString());

		// Connection 3 is no Internet, so the app refuses before it sends any request.
		Appareil.setConnexion(3);
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_autenticacio_global(new WDChaineU("empresa"), new WDChaineU("secret")).getBoolean());
		assertEquals("toast: Internet no disponible", darrerMissatge());

		// Wi-Fi is restored first so the app gets past its Internet check. Only then does the
		// stopped server produce the connection-problem message instead of the no-Internet one.
		Appareil.setConnexion(1);
		servidor.atura();
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_autenticacio_global(new WDChaineU("empresa"), new WDChaineU("secret")).getBoolean());
		assertEquals("toast: Problemas con la conexión al servidor", darrerMissatge());
	}

	@Test
	public void laXarxaTriaLAdrecaInternaOLExterna() throws IOException {
		arrenca();
		GWDCPCOL_GlobalProcedures.fWD_carregarConfig_global();
		String interna = "localhost:" + servidor.port();
		GWDCPCOL_GlobalProcedures.fWD_guardarConfig_global(new WDChaineU(adreca()), new WDChaineU(interna), new WDChaineU(""),
				new WDChaineU("300"), new WDChaineU("60"), new WDChaineU(""), new WDChaineU(""), new WDEntier4(500));

		// Setting the connection runs the app's network-change handling, which probes the internal
		// address and picks one.
		Appareil.setConnexion(1);
		assertEquals(interna, GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		assertEquals("CONECTADO  POR WIFI (INTERNA) - " + interna, GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.getString());

		// The internal address does not answer its probe: the external one.
		GWDPFitxades_5estrelles.vWD_gsAdreca_Int.setValeur("127.0.0.1:1");
		// Nothing listens on loopback port 1, so the probe is refused and the app falls back to
		// the external address.
		Appareil.setConnexion(1);
		assertEquals(adreca(), GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		assertEquals("CONECTADO  POR WIFI (EXTERNA) - " + adreca(), GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.getString());

		// Nor does one whose server answers its probe with an error (503, out of service).
		HttpServer aturat = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Answers every request with 503 and no body. Port 0 lets the system pick a free port, and
		// the finally block stops this server even when an assertion fails.
		aturat.createContext("/", e -> {
			e.sendResponseHeaders(503, -1);
			e.close();
		});
		aturat.start();
		try {
			GWDPFitxades_5estrelles.vWD_gsAdreca_Int.setValeur("127.0.0.1:" + aturat.getAddress().getPort());
			Appareil.setConnexion(1);
			assertEquals(adreca(), GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		} finally {
			aturat.stop(0);
		}

		// A mobile network type of 3 is shown as "3G" in the title, as the assertion below
		// expects.
		Appareil.reseauMobile = 3;
		Appareil.setConnexion(2);
		assertEquals(adreca(), GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		assertEquals("CONECTADO POR 3G - " + adreca(), GWDPFitxades_5estrelles.vWD_gsTitol_Xarxa.getString());

		// With no Internet the app clears its address and sets the Internet flag to false.
		Appareil.setConnexion(3);
		assertEquals("", GWDPFitxades_5estrelles.vWD_gsAdreca.getString());
		assertFalse(GWDPFitxades_5estrelles.vWD_gbInternet_OK.getBoolean());
	}

	@Test
	public void validaLUsuari() {
		// arrencaIEntra has already validated "ana", whose key in the data file is expected to be
		// EMP01.
		arrencaIEntra();
		assertEquals("EMP01", GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual.getString());

		// "pere" is not among the data file's employees, so the server answers code 1. The app
		// shows the server's text with its own prefix and suffix added.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_validarUsuari_global(new WDChaineU("pere")).getBoolean());
		assertEquals("toast: ERROR: Usuario no informado en TERAGEST", darrerMissatge());

		// The external address first; when it does not answer, the internal one.
		GWDPFitxades_5estrelles.vWD_gsAdreca_Ext.setValeur("127.0.0.1:1");
		// The external address is unreachable here, so success proves the app retried on the
		// internal one, which is the live server.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_validarUsuari_global(new WDChaineU("joan")).getBoolean());
		assertEquals("EMP02", GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual.getString());

		servidor.atura();
		// With both addresses pointing at the stopped server, validation fails with the app's
		// connection error.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_validarUsuari_global(new WDChaineU("ana")).getBoolean());
		assertEquals("toast: ERROR: No se ha podido realizar la conexión con el servidor", darrerMissatge());
	}

	@Test
	public void unaVersioNovaOfereixLaDescarrega() throws Exception {
		arrencaIEntra();
		// With the version in the copied data file, the check shows nothing.
		GWDCPCOL_GlobalProcedures.fWD_validarVersio_global();
		assertTrue(Appareil.messages.isEmpty());

		// A higher server version triggers the offer. The queued answer 1 is what the dialog stub
		// returns, and it leads the app to open the store page and end the program.
		canviaDades("versio", "1.0.3.0");
		Appareil.reponses.add(1);
		GWDCPCOL_GlobalProcedures.fWD_validarVersio_global();
		assertTrue(Appareil.messages.get(0).startsWith("dialogue: ATENCIÓN: Existe una nueva versión"));
		assertEquals("appli: https://play.google.com/store/apps/details?id=com.mycompany.fitxades_5estrelles", Appareil.messages.get(1));
		assertTrue(Appareil.programmeFini);
	}

	@Test
	public void obreITancaElTorn() {
		arrencaIEntra();
		// Marks the user as valid directly, without going through the app's validation.
		GWDPFitxades_5estrelles.vWD_gbUsuariValid.setValeur(true);

		// iniciar_presencia makes the server add EMP01 to its open shifts; a second open would get
		// code 3.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_iniciarPresencia_global().getBoolean());
		assertTrue(GWDPFitxades_5estrelles.vWD_gbTornIni.getBoolean());
		assertTrue(servidor.tornObert("EMP01"));

		// finalitzar_presencia removes the open shift. Repeating it gets code 1 from the server,
		// with a message the app shows as an error.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_finalitzarPresencia_global().getBoolean());
		assertFalse(servidor.tornObert("EMP01"));
		// The server no longer has a shift open: its error is shown.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_finalitzarPresencia_global().getBoolean());
		assertTrue(darrerMissatge().startsWith("erreur: "));
	}

	@Test
	public void unEmpleatSenseControlDePresencia() {
		arrencaIEntra();
		// "joan" is expected to have presence control off in the data file, so the server answers
		// code 2.
		GWDCPCOL_GlobalProcedures.fWD_validarUsuari_global(new WDChaineU("joan"));

		// The app treats code 2 as success but clears its presence-control flag, and the server
		// records no shift for EMP02.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_iniciarPresencia_global().getBoolean());
		assertFalse(GWDPFitxades_5estrelles.vWD_gbControlPres.getBoolean());
		assertFalse(servidor.tornObert("EMP02"));
	}

	@Test
	public void unErrorDelServidorEnObrirElTornEsMostra() {
		arrencaIEntra();
		GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual.setValeur("EMP09"); // a key the server does not know

		// The server answers code 1 with "Empleado desconocido: EMP09", and the app shows that
		// text as it came.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_iniciarPresencia_global().getBoolean());
		assertEquals("erreur: Empleado desconocido: EMP09", darrerMissatge());
		assertFalse(GWDPFitxades_5estrelles.vWD_gbTornIni.getBoolean());
	}

	@Test
	public void carregaMagatzemsCodisIMail() {
		arrencaIEntra();

		// Each procedure fills its own global list from a separate server call.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregarMagatzems_global().getBoolean());
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregarCodis_global().getBoolean());
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_carregarEmail_global().getBoolean());

		WDTableauSimple magatzems = (WDTableauSimple) GWDPFitxades_5estrelles.vWD_garrMagatzems;
		// Counts follow the data file's lists. Index 2 is the second entry in file order, as the
		// MAG2 key shows, since these arrays count from 1.
		assertEquals(2, magatzems.getElements().size());
		assertEquals("MAG2", magatzems.get(new WDEntier4(2)).checkType(GWDCSTBase.class).mWD_sClau.getString());
		assertEquals("Almacen norte", magatzems.get(new WDEntier4(2)).checkType(GWDCSTBase.class).mWD_sNom.getString());
		WDTableauSimple codis = (WDTableauSimple) GWDPFitxades_5estrelles.vWD_garrMaterials;
		assertEquals(3, codis.getElements().size());
		assertEquals("Lejia 5L", codis.get(new WDEntier4(2)).checkType(GWDCSTMaterial.class).mWD_nomCodi.getString());
		// Checks that none of the three loads reported an error to the person.
		assertTrue(Appareil.messages.toString(), Appareil.messages.stream().noneMatch(m -> m.startsWith("erreur")));
	}

	@Test
	public void senseMailDeGestioNoCarregaElMail() throws IOException {
		arrencaIEntra();
		// An empty mail_gestio makes the server answer code 1 to the mail request; login already
		// happened, so only that call is affected.
		canviaDades("empresa.mail_gestio", "");

		assertFalse(GWDCPCOL_GlobalProcedures.fWD_carregarEmail_global().getBoolean());
		assertEquals("erreur: No existe configuracion del email", darrerMissatge());
	}

	@Test
	public void posicioGpsIDistancia() {
		arrencaIEntra();
		WDObjet gps = posicio();
		// The position is filled from the phone stub's coordinates.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_obtenirGPS_global(gps).getBoolean());
		assertEquals(Appareil.latitude, gps.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE).getDouble(), 0);

		// About 110 m north of the phone: within the 500 m allowed.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_comprovarDistancia_global(new WDReel(Appareil.latitude + 0.001),
				new WDReel(Appareil.longitude), posicio(), new WDReel(0)).getBoolean());
		// About 1.1 km away.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_comprovarDistancia_global(new WDReel(Appareil.latitude + 0.01),
				new WDReel(Appareil.longitude), posicio(), new WDReel(0)).getBoolean());
		// 1.1 km exceeds the 500 m limit, so the app shows its distance error.
		assertEquals("erreur: No se puede gestionar la tarea porque se supera la distancia máxima de fichaje", darrerMissatge());

		// With GPS off the procedure fails and resets the position it was given: the same object,
		// filled above, now reads latitude 0.
		Appareil.gpsActif = false;
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_obtenirGPS_global(gps).getBoolean());
		assertEquals(0, gps.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE).getDouble(), 0);
	}

	@Test
	public void enviaLaPosicioIElsErrorsDeFitxatge() {
		arrencaIEntra();
		WDObjet gps = posicio();
		GWDCPCOL_GlobalProcedures.fWD_obtenirGPS_global(gps);

		// The server stores "empleat|latitut|longitut" with the values as sent, so the expected
		// record checks the exact text the app puts in the request.
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_enviarPosGps_global(gps).getBoolean());
		assertEquals(Arrays.asList("EMP01|41.3874|2.1686"), servidor.posicionsGps());
		// The server refuses a key it does not know.
		GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual.setValeur("EMP09");
		// The server answers code 1 for an unknown key, and the procedure returns false.
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_enviarPosGps_global(gps).getBoolean());
		// Restores the valid key so the error report below carries EMP01.
		GWDPFitxades_5estrelles.vWD_gsEmpleat_Actual.setValeur("EMP01");

		// Sent as a POST. The server keeps the part after "dades=" as sent, so the checks cover
		// the expected coordinates, the real ones taken from gps, the distance and the app's fixed
		// error text.
		GWDCPCOL_GlobalProcedures.fWD_enviarErrorsFitxatge_global(new WDReel(41.5), new WDReel(2.2), gps, new WDReel(12000));
		assertEquals(1, servidor.errorsFitxatge().size());
		String error = servidor.errorsFitxatge().get(0);
		assertTrue(error, error.startsWith("<EMPLEAT>EMP01</EMPLEAT><LATESP>41.5</LATESP><LONESP>2.2</LONESP><LATREA>41.3874</LATREA>"));
		assertTrue(error, error.endsWith("<DISTANCIA>12000</DISTANCIA><ERROR>Se ha superado la distancia permitida.</ERROR>"));
	}
}
