/*
 * Exercises the local queue of photos kept in the fotografies table. The helpers insert rows,
 * optionally writing each photo's file, read back the queued paths, and open WIN_Barra with a
 * service number. The tests then compare the queue, the files the test server received, and the
 * bar's caption and range. Every test logs in with arrencaIEntra before it queues anything. When a
 * photo fails, the app asks whether to go on, and the answer comes from Appareil.reponses, which
 * must be filled before the window opens.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.Appareil;

/** The local photo queue: counting the photos waiting, and sending them through WIN_Barra. */
public class FotosTest extends ProvaApp {
	/** Queues a photo of the service: a row of fotografies and, unless told not to, its file (a few bytes). */
	private static String afegeix(int servei, String nom, boolean ambFitxer) throws Exception {
		// The path is stored absolute, so enCua returns exactly the strings afegeix returned and a
		// test can compare them with List.of(b).
		String cami = new File(WDAPIFichier.fRepExe().getString(), nom).getAbsolutePath();
		// A row without a file is not counted by obtenirTotalFotos, and sending drops it from the
		// queue; in unServeiEnvia... c.jpg leaves the queue without reaching the server.
		if (ambFitxer) {
			Files.write(Paths.get(cami), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
		}
		// Hour and date come from the database; fot_desti is always 3, which is why received names
		// end in _501_3_a.jpg.
		try (PreparedStatement ps = WDAPIHF.getConnexion().prepareStatement(
				"INSERT INTO fotografies (fot_refere, fot_path, fot_hora, fot_data, fot_desti, fot_nomdes) VALUES (?, ?, CURRENT_TIME, CURRENT_DATE, ?, ?)")) {
			ps.setInt(1, servei);
			ps.setString(2, cami);
			ps.setInt(3, 3);
			ps.setString(4, "Obra");
			ps.executeUpdate();
		}
		return cami;
	}

	/** The paths still queued, in key order. */
	private static List<String> enCua() throws Exception {
		List<String> camins = new ArrayList<>();
		// The ORDER BY gives a fixed order, so the result can be compared with List.of.
		try (PreparedStatement ps = WDAPIHF.getConnexion().prepareStatement("SELECT fot_path FROM fotografies ORDER BY fot_clave");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				camins.add(rs.getString(1));
			}
		}
		return camins;
	}

	/** Opens WIN_Barra as its caller does, with the service to send (0 = all). */
	private static GWDFWIN_Barra envia(int servei) {
		GWDPFitxades_5estrelles app = GWDPFitxades_5estrelles.getInstance();
		// The window is a field of the app singleton, so the same object is returned on each call.
		// The assertions run right after this call, so the whole send, including closing the
		// window, finishes inside ouvreFille.
		WDAPIFenetre.ouvreFille(app.mWD_WIN_Barra, new WDObjet[] {new WDEntier4(servei)});
		return app.mWD_WIN_Barra;
	}

	@Test
	public void compteLesFotosQueTenenFitxer() throws Exception {
		arrencaIEntra();
		afegeix(501, "a.jpg", true);
		afegeix(501, "b.jpg", false);
		afegeix(502, "c.jpg", true);

		// Rows are 501 with file, 501 without and 502 with. That gives 2 in total and 1 for
		// service 501, since the row without a file is not counted.
		assertEquals(2, GWDCPCOL_GlobalProcedures.fWD_obtenirTotalFotos_global().getInt());
		assertEquals(1, GWDCPCOL_GlobalProcedures.fWD_obtenirTotalFotos_global(new WDEntier4(501)).getInt());
	}

	@Test
	public void enviaTotesLesFotosIBuidaLaCua() throws Exception {
		arrencaIEntra();
		String a = afegeix(501, "a.jpg", true);
		afegeix(502, "b.jpg", true);

		// Service 0 sends the queued photos of every service.
		GWDFWIN_Barra barra = envia(0);

		assertEquals(List.of(), enCua());
		List<String> rebudes = servidor.fotosRebudes();
		assertEquals(2, rebudes.size());
		// Only the end of each received name is checked: _service_destination_filename.
		assertTrue(rebudes.get(0).endsWith("_501_3_a.jpg"));
		assertTrue(rebudes.get(1).endsWith("_502_3_b.jpg"));
		// The local file is still on disk after sending, otherwise readAllBytes on a would throw;
		// its bytes match what the server stored.
		assertArrayEquals(Files.readAllBytes(Paths.get(a)), Files.readAllBytes(Paths.get(rebudes.get(0))));
		assertEquals("Enviando 2 de 2", barra.mWD_STC_Enviament.getProp(EWDPropriete.PROP_LIBELLE).getString());
		// The bar runs from 1 to the number of queued rows and ends on the last: with 2 photos,
		// min 1, max 2 and value 2.
		assertEquals(1, barra.mWD_PROGBAR_Barra.getProp(EWDPropriete.PROP_BORNEMIN).getInt());
		assertEquals(2, barra.mWD_PROGBAR_Barra.getProp(EWDPropriete.PROP_BORNEMAX).getInt());
		assertEquals(2, barra.mWD_PROGBAR_Barra.getInt());
		assertTrue(GWDPFitxades_5estrelles.vWD_gbExit_Enviament_Fotos.getBoolean());
		// With every photo sent, the window closes itself and shows no message.
		assertFalse(barra.isOuverte());
		assertEquals(List.of(), Appareil.messages);
	}

	@Test
	public void unServeiEnviaNomesLesSevesIOblidaLesQueNoTenenFitxer() throws Exception {
		arrencaIEntra();
		afegeix(501, "a.jpg", true);
		String b = afegeix(502, "b.jpg", true);
		afegeix(501, "c.jpg", false);

		GWDFWIN_Barra barra = envia(501);

		assertEquals(1, servidor.fotosRebudes().size());
		assertTrue(servidor.fotosRebudes().get(0).endsWith("_501_3_a.jpg"));
		// Only b (service 502) stays: a was sent and c, with no file, was dropped.
		assertEquals(List.of(b), enCua());
		// The bar and the caption count every queued row, those of other services too.
		assertEquals("Enviando 3 de 3", barra.mWD_STC_Enviament.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertTrue(GWDPFitxades_5estrelles.vWD_gbExit_Enviament_Fotos.getBoolean());
		assertEquals(List.of(), Appareil.messages);
	}

	@Test
	public void unaFotoFallidaPreguntaSiSegueix() throws Exception {
		arrencaIEntra();
		afegeix(501, "a.jpg", true);
		// The server answers service 999 with "La tarea no existe", so the second of three photos
		// fails.
		String b = afegeix(999, "b.jpg", true);
		String c = afegeix(502, "c.jpg", true);
		String pregunta = "ouinon: ATENCIÓN: No se ha podido enviar una fotografía. ¿Desea continuar enviando el resto?";

		// "No" stops: the failed photo and those after it stay queued.
		Appareil.reponses.add(0);
		// Answer 0 stops the loop at the failure, so the caption stops at "Enviando 2 de 3".
		GWDFWIN_Barra barra = envia(0);

		assertEquals(1, servidor.fotosRebudes().size());
		assertEquals(List.of(b, c), enCua());
		assertEquals(List.of("erreur: ERROR: La tarea no existe", pregunta), Appareil.messages);
		assertEquals("Enviando 2 de 3", barra.mWD_STC_Enviament.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertFalse(GWDPFitxades_5estrelles.vWD_gbExit_Enviament_Fotos.getBoolean());
		assertFalse(barra.isOuverte());

		// "Yes" goes on with the rest; the failed photo is given up and leaves the queue.
		Appareil.messages.clear();
		// The queue is now b, c. b fails again with the same error; answer 1 goes on, c is sent,
		// both rows leave the queue, and the success flag ends true although b failed.
		Appareil.reponses.add(1);
		envia(0);

		// a from the first run plus c from this one make 2 received photos.
		assertEquals(2, servidor.fotosRebudes().size());
		assertTrue(servidor.fotosRebudes().get(1).endsWith("_502_3_c.jpg"));
		assertEquals(List.of(), enCua());
		assertEquals(List.of("erreur: ERROR: La tarea no existe", pregunta), Appareil.messages);
		assertTrue(GWDPFitxades_5estrelles.vWD_gbExit_Enviament_Fotos.getBoolean());
		assertFalse(barra.isOuverte());
	}
}
