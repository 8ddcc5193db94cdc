/*
 * Drives WIN_Informacio from an appointment built in obre, clicking its controls and the windows
 * they open. Device readings and answers come from the Appareil stub: GPS position, dialog
 * responses and connection type. Results are read from controls, from the stub's message log and
 * from the test server's recorded state. Subclau 7001 has two photos and a three-page info PDF on
 * the server, 7002 has neither, and 7009 is unknown to the server. serveix swaps a generated
 * file's bytes just before the app downloads it, so broken zips and PDFs go through the normal
 * download path.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;

import stubs.Appareil;

/** WIN_Informacio (an appointment), its photos (WIN_mostrarFoto), its info PDF (WIN_PDF) and the bottom bar. */
public class InformacioTest extends ProvaApp {
	/**
	 * Runs before each test, so every test starts logged in.
	 */
	@Before
	public void entra() {
		arrencaIEntra();
	}

	/** Opens WIN_Informacio as its (missing) caller does, with an appointment about 70 m from the phone. */
	private GWDFWIN_Informacio obre(int subclau, WDObjet... mes) {
		// WIN_Informacio is a field of the app singleton, so obre returns the same object each
		// time; a test that reopens it can keep its earlier reference.
		GWDPFitxades_5estrelles app = GWDPFitxades_5estrelles.getInstance();
		GWDCSTCita cita = new GWDCSTCita();
		cita.mWD_nSubclau.setValeur(subclau);
		cita.mWD_sDireccio.setValeur("C/ Major 1, Barcelona");
		cita.mWD_rLatitut.setValeur(41.3880);
		cita.mWD_rLongitut.setValeur(2.1690);
		cita.mWD_sObertura.setValeur("08:00-14:00");
		cita.mWD_bPortarMat.setValeur(true);
		cita.mWD_sComentaris.setValeur("Netejar vidres");
		cita.mWD_sIncidencies.setValeur("Porta oberta");
		cita.mWD_sCodEntrada.setValeur("1234A");
		cita.mWD_sCodSortida.setValeur("4321B");
		// The appointment is always the first parameter and the extra ones follow it; obre(7001,
		// new WDBooleen(false)) passes false as the second, which the test calls gbCalcDis.
		WDObjet[] p = new WDObjet[1 + mes.length];
		p[0] = cita;
		System.arraycopy(mes, 0, p, 1, mes.length);
		WDAPIFenetre.ouvreFille(app.mWD_WIN_Informacio, p);
		return app.mWD_WIN_Informacio;
	}

	private static File aLApp(String nom) {
		// Resolved against gsDirApp when called, which is where downloads and extractions land.
		return new File(GWDPFitxades_5estrelles.vWD_gsDirApp.getString(), nom);
	}

	/**
	 * Makes the server serve other bytes under the name of a file it generates: the server writes the
	 * file anew on each generar_* call, so the bytes replace it (dataDir/generats/nom) at the moment
	 * the app, told that name, asks for the file.
	 */
	private void serveix(String nom, byte[] contingut) {
		// This is the server's data directory under the temporary folder, where it writes the
		// files it generates.
		Path desti = carpeta.getRoot().toPath().resolve("dades").resolve("generats").resolve(nom);
		// The observer runs on every request; only a path equal to "/" + nom triggers the write,
		// so other downloads keep the generated content.
		miraAdreces(uri -> {
			if (uri.getPath().equals("/" + nom)) {
				try {
					Files.write(desti, contingut);
				} catch (IOException e) {
					// The observer lambda cannot throw a checked exception, so the IOException is
					// wrapped.
					throw new IllegalStateException(e);
				}
			}
		});
	}

	// ---- 1. view an appointment

	@Test
	public void mostraLaCitaIAmagaElsCodis() {
		GWDFWIN_Informacio win = obre(7001);

		assertSame(win, WDAPIFenetre.fenEnCours());
		assertEquals("08:00-14:00", win.mWD_EDT_obertura.getString());
		assertEquals("Netejar vidres", win.mWD_EDT_treballs.getString());
		assertEquals("Porta oberta", win.mWD_EDT_incidencies.getString());
		assertTrue(win.mWD_CBOX_portarMat.getBoolean());
		// Only bPortarMat was set, so the other checkbox stays unchecked.
		assertFalse(win.mWD_CBOX_portarMar.getBoolean());
		assertEquals("1234A", win.mWD_EDT_codEntrada.getString());
		assertEquals("4321B", win.mWD_EDT_codSortida.getString());
		// The codes are filled in but hidden until the key image reveals them within range.
		assertFalse(win.mWD_EDT_codEntrada.isVisible());
		assertFalse(win.mWD_EDT_codSortida.isVisible());
	}

	// ---- 2. reveal the access codes (the company's DIST_MAX is 500 m)

	@Test
	public void mostraElsCodisNomesAMenysDe500m() {
		GWDFWIN_Informacio win = obre(7001);

		// 41.3916 − 41.3880 = 0.0036 degrees of latitude, about 400 m at roughly 111 km per
		// degree, under the 500 m limit; 41.3934 gives 0.0054, about 600 m.
		Appareil.latitude = 41.3916; // 400 m north of the appointment
		Appareil.longitude = 2.1690;
		win.mWD_IMG_claus.clicSurBoutonGauche();
		assertTrue(win.mWD_EDT_codEntrada.isVisible());
		assertTrue(win.mWD_EDT_codSortida.isVisible());

		Appareil.latitude = 41.3934; // 600 m
		// Each click measures again, so a click out of range hides codes that an earlier click had
		// shown.
		win.mWD_IMG_claus.clicSurBoutonGauche();
		assertFalse(win.mWD_EDT_codEntrada.isVisible());
		assertFalse(win.mWD_EDT_codSortida.isVisible());
	}

	@Test
	public void senseGpsNoEsMostrenISenseControlDeDistanciaSi() {
		// With GPS off, the click shows an error and the codes stay hidden.
		Appareil.gpsActif = false;
		GWDFWIN_Informacio win = obre(7001);
		win.mWD_IMG_claus.clicSurBoutonGauche();
		assertFalse(win.mWD_EDT_codEntrada.isVisible());
		assertTrue(darrerMissatge().startsWith("erreur: "));

		// Opened with gbCalcDis false, the codes show from the start and the key needs no GPS.
		win.mWD_CTPL_NoName1.mWD_BTN_tornar.clicSurBoutonGauche();
		obre(7001, new WDBooleen(false));
		assertTrue(win.mWD_EDT_codEntrada.isVisible());
		win.mWD_IMG_claus.clicSurBoutonGauche();
		assertTrue(win.mWD_EDT_codEntrada.isVisible());
		assertTrue(win.mWD_EDT_codSortida.isVisible());
	}

	// ---- 3. report incidents

	@Test
	public void enviaLaIncidenciaDeLaCita() {
		GWDFWIN_Informacio win = obre(7001);
		// saisir returns true when the control accepts the typed text.
		assertTrue(win.mWD_EDT_incidencies.saisir("Falta paper\r\na la cuina"));
		// Answer 1 confirms the dialog the click opens.
		Appareil.reponses.add(1);

		win.mWD_IMG_incidencies.clicSurBoutonGauche();

		assertTrue(Appareil.messages.contains("dialogue: ¿Seguro que desea actualizar las incidencias?"));
		// From "Falta paper\r\na la cuina" the server records each space as "_ " and the line
		// break as ". ".
		assertEquals(List.of("Falta_ paper. a_ la_ cuina"), servidor.incidencies("7001"));
		assertEquals("toast: Datos acutalizados correctamente", darrerMissatge());

		// '&', '=' and '#' are part of the text, not of the request.
		win.mWD_EDT_incidencies.saisir("Habitació #12 & 14 = 2 llits");
		Appareil.reponses.add(1);
		win.mWD_IMG_incidencies.clicSurBoutonGauche();
		// The second incidence is at index 1, after the first one sent.
		assertEquals("Habitació_ #12_ &_ 14_ =_ 2_ llits", servidor.incidencies("7001").get(1));
	}

	@Test
	public void incidenciaBuidaONoConfirmadaICodisDelServidor() throws IOException {
		GWDFWIN_Informacio win = obre(7001);
		// Empty text is refused before any dialog, so the toast is the only message.
		win.mWD_EDT_incidencies.saisir("");
		win.mWD_IMG_incidencies.clicSurBoutonGauche();
		assertEquals(List.of("toast: Incidencia no válida"), Appareil.messages);

		win.mWD_EDT_incidencies.saisir("Vidre trencat");
		// Answer 2 declines: the dialog is the last message and nothing is sent.
		Appareil.reponses.add(2);
		win.mWD_IMG_incidencies.clicSurBoutonGauche();
		assertEquals("dialogue: ¿Seguro que desea actualizar las incidencias?", darrerMissatge());

		// No management e-mail in the server's data (RESULTAT 3).
		canviaDades("empresa.mail_gestio", "");
		Appareil.reponses.add(1);
		win.mWD_IMG_incidencies.clicSurBoutonGauche();
		assertEquals("erreur: No existe configuraci\u00f3n del email", darrerMissatge());
		// None of the attempts on 7001 recorded an incidence.
		assertEquals(List.of(), servidor.incidencies("7001"));

		// An appointment the server does not know (RESULTAT 1).
		win.mWD_CTPL_NoName1.mWD_BTN_tornar.clicSurBoutonGauche();
		// win is reassigned, since obre hands back the same window now reopened for 7009.
		win = obre(7009);
		win.mWD_EDT_incidencies.saisir("Vidre trencat");
		Appareil.reponses.add(1);
		win.mWD_IMG_incidencies.clicSurBoutonGauche();
		assertEquals("erreur: No se ha podido recuperar la cita de la agenda", darrerMissatge());
	}

	// ---- 4. the element's photos

	@Test
	public void mostraLesFotosIEsborraLesEnTancar() {
		GWDFWIN_Informacio win = obre(7001);
		GWDFWIN_mostrarFoto fotos = GWDPFitxades_5estrelles.getInstance().mWD_WIN_mostrarFoto;

		// The click downloads fotos_7001.zip, extracts it into a folder named 7001 under gsDirApp
		// and removes the zip, as the checks below show.
		win.mWD_IMG_imatge.clicSurBoutonGauche();

		assertSame(fotos, WDAPIFenetre.fenEnCours());
		assertEquals("C/ Major 1, Barcelona", fotos.mWD_STC_lloc.getString());
		assertEquals(2, fotos.mWD_LOOP_imatges.getNombreLignes());
		for (int i = 1; i <= 2; i++) {
			File img = new File(fotos.mWD_LOOP_imatges.get(new WDEntier4(i)).get("ATT_img").getString());
			assertEquals(aLApp("7001"), img.getParentFile());
			// A size over 1000 bytes shows real image content was extracted.
			assertTrue(img.length() > 1000);
		}
		assertFalse(aLApp("fotos_7001.zip").exists());

		// Closing deletes the extracted folder and returns to WIN_Informacio.
		fotos.mWD_BTN_tancar.clicSurBoutonGauche();
		assertSame(win, WDAPIFenetre.fenEnCours());
		assertFalse(aLApp("7001").exists());
	}

	@Test
	public void senseFotosMostraElMissatgeITanca() {
		GWDFWIN_Informacio win = obre(7002);

		win.mWD_IMG_imatge.clicSurBoutonGauche();

		assertEquals("erreur: No existe ninguna imagen", darrerMissatge());
		assertSame(win, WDAPIFenetre.fenEnCours());
	}

	@Test
	public void unZipAmbUnaEntradaForaDeLaCarpetaNoSExtreu() throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(zip)) {
			// The entry name climbs out of the extraction folder.
			z.putNextEntry(new ZipEntry("../x.jpg"));
			z.write(new byte[2000]);
			z.closeEntry();
		}
		serveix("fotos_7001.zip", zip.toByteArray());
		GWDFWIN_Informacio win = obre(7001);
		GWDFWIN_mostrarFoto fotos = GWDPFitxades_5estrelles.getInstance().mWD_WIN_mostrarFoto;

		win.mWD_IMG_imatge.clicSurBoutonGauche();

		// The entry is not written beside the folder, the zip is still removed, and the loop stays
		// empty.
		assertFalse(aLApp("x.jpg").exists());
		assertFalse(aLApp("fotos_7001.zip").exists());
		assertEquals(0, fotos.mWD_LOOP_imatges.getNombreLignes());
		// With no image to show, the window closes by itself.
		assertFalse(fotos.isOuverte());
		assertSame(win, WDAPIFenetre.fenEnCours());
		assertFalse(aLApp("7001").exists());
	}

	// ---- 5. the info PDF

	@Test
	public void elPdfNomesEsTancaDesDeLaDarreraPagina() {
		GWDFWIN_Informacio win = obre(7001);
		GWDFWIN_PDF pdf = GWDPFitxades_5estrelles.getInstance().mWD_WIN_PDF;

		// The app downloads info_7001.pdf into gsDirApp and opens it in WIN_PDF; the stub logs
		// "pdf: " plus the path.
		win.mWD_IMG_obligatoria.clicSurBoutonGauche();
		assertSame(pdf, WDAPIFenetre.fenEnCours());
		assertEquals("pdf: " + aLApp("info_7001.pdf").getPath(), darrerMissatge());
		assertEquals(3, pdf.mWD_PDF_info.getNombrePages());

		// Pages are counted from 0, so the last of three is page 2, the only one from which
		// closing works.
		pdf.mWD_PDF_info.afficherPage(1); // the second of three pages
		pdf.mWD_BTN_tancar.clicSurBoutonGauche();
		assertEquals("toast: Debe leer todo el contenido del documento", darrerMissatge());
		assertSame(pdf, WDAPIFenetre.fenEnCours());

		pdf.mWD_PDF_info.afficherPage(2);
		pdf.mWD_BTN_tancar.clicSurBoutonGauche();
		assertSame(win, WDAPIFenetre.fenEnCours());
	}

	@Test
	public void senseInformacioAdicional() {
		GWDFWIN_Informacio win = obre(7002);

		win.mWD_IMG_obligatoria.clicSurBoutonGauche();

		assertEquals("toast: No existe información adicional", darrerMissatge());
		assertSame(win, WDAPIFenetre.fenEnCours());
	}

	@Test
	public void unPdfIllegibleDiuLErrorIEsPotTancar() {
		// 1500 bytes of 'x' are not a readable PDF, so the stub reports an error.
		byte[] brossa = new byte[1500];
		Arrays.fill(brossa, (byte) 'x');
		serveix("info_7001.pdf", brossa);
		GWDFWIN_Informacio win = obre(7001);
		GWDFWIN_PDF pdf = GWDPFitxades_5estrelles.getInstance().mWD_WIN_PDF;

		win.mWD_IMG_obligatoria.clicSurBoutonGauche();
		assertSame(pdf, WDAPIFenetre.fenEnCours());
		assertTrue(darrerMissatge().startsWith("erreur: "));

		// Closing still works when the document could not be read.
		pdf.mWD_BTN_tancar.clicSurBoutonGauche();
		assertSame(win, WDAPIFenetre.fenEnCours());
	}

	// ---- 6. the bottom bar

	@Test
	public void laBarraMostraLesFotosPendentsILaXarxaEnRebreElFocus() throws Exception {
		// One queued row whose file exists, so the bar shows 1 pending photo.
		File foto = aLApp("pendent.jpg");
		Files.write(foto.toPath(), new byte[] {1, 2, 3});
		try (PreparedStatement ps = WDAPIHF.getConnexion().prepareStatement(
				"INSERT INTO fotografies (fot_refere, fot_path, fot_desti) VALUES (?, ?, ?)")) {
			ps.setInt(1, 501);
			ps.setString(2, foto.getAbsolutePath());
			ps.setInt(3, 3);
			ps.executeUpdate();
		}
		GWDFWIN_Informacio win = obre(7001);
		GWDFWIN_Informacio.GWDCTPL_NoName1 barra = win.mWD_CTPL_NoName1;
		assertTrue(barra.mWD_BTN_fotos.isVisible());
		assertTrue(barra.mWD_STC_Numero_Fotos.isVisible());
		assertEquals(1, barra.mWD_STC_Numero_Fotos.getInt());
		assertEquals("CONECTADO  POR WIFI (EXTERNA)", barra.mWD_STC_Internet.getLibelle());

		barra.mWD_BTN_fotos.clicSurBoutonGauche();
		assertSame(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Fotos, WDAPIFenetre.fenEnCours());

		// Meanwhile the photo is sent and the phone goes over to mobile data; back in the window:
		assertTrue(foto.delete());
		// Connection 2 is shown as 4G together with the server's address.
		Appareil.setConnexion(2);
		WDAPIFenetre.ferme();
		assertSame(win, WDAPIFenetre.fenEnCours());
		assertFalse(barra.mWD_BTN_fotos.isVisible());
		assertFalse(barra.mWD_STC_Numero_Fotos.isVisible());
		assertEquals("CONECTADO POR 4G - 127.0.0.1:" + servidor.port(), barra.mWD_STC_Internet.getLibelle());

		barra.mWD_BTN_Ajustos.clicSurBoutonGauche();
		assertSame(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Ajustos, WDAPIFenetre.fenEnCours());
	}

	@Test
	public void tornIniciatISortirAcabaElTornIElPrograma() {
		GWDFWIN_Informacio win = obre(7001);
		// Answer 1 starts the shift on the server.
		Appareil.reponses.add(1);
		win.mWD_CTPL_NoName1.mWD_BTN_torn.clicSurBoutonGauche();
		assertTrue(servidor.tornObert("EMP01"));
		assertEquals("toast: Turno iniciado correctamente", darrerMissatge());

		GWDPFitxades_5estrelles.vWD_gbUsuariValid.setValeur(true); // as the (missing) login window leaves it
		// Answer 2 declines the exit: the shift stays open and the program keeps running.
		Appareil.reponses.add(2);
		win.mWD_CTPL_NoName1.mWD_BTN_Sortir.clicSurBoutonGauche();
		assertTrue(servidor.tornObert("EMP01"));
		assertFalse(Appareil.programmeFini);

		// Answer 1 closes the shift on the server, ends the program and closes the window.
		Appareil.reponses.add(1);
		win.mWD_CTPL_NoName1.mWD_BTN_Sortir.clicSurBoutonGauche();
		assertTrue(Appareil.messages.contains("dialogue: Al cerrar la aplicación se cerrará turno y tarea.\r\n¿Está seguro que desea continuar con el cierre?"));
		assertFalse(servidor.tornObert("EMP01"));
		assertTrue(Appareil.programmeFini);
		assertFalse(win.isOuverte());
	}

	@Test
	public void tornarSurtPeroNoPasUnTancamentQualsevol() {
		GWDFWIN_Informacio win = obre(7001);
		// After BTN_back, a plain ferme still leaves this window current; only BTN_tornar closes
		// it and returns to WIN_Id.
		win.mWD_BTN_back.clicSurBoutonGauche();
		WDAPIFenetre.ferme();
		assertSame(win, WDAPIFenetre.fenEnCours());

		win.mWD_CTPL_NoName1.mWD_BTN_tornar.clicSurBoutonGauche();
		assertFalse(win.isOuverte());
		assertSame(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Id, WDAPIFenetre.fenEnCours());
	}
}
