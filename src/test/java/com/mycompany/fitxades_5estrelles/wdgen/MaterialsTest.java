/*
 * Opens WIN_Materials for a task after loading the known material codes and the warehouses into
 * global state. It fills the list by barcode scan or typed code, adjusts the selected row's
 * quantity, and sends the list. Each sent material with a nonzero quantity becomes a server record
 * such as EMP01|501|MAG2|DET01|1, whose warehouse part is empty unless gbGestMagatzem is set. A
 * successful send resets every quantity to 0, while a server or connection error keeps them.
 * Leaving with unsent quantities asks first.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.Appareil;

/** WIN_Materials: the material list of a task, filled by scan or typed code, sent to the server. */
public class MaterialsTest extends ProvaApp {
	/**
	 * Background colours the tests expect: GRIS on a row with a quantity above 0, BLANC on a row
	 * at 0.
	 */
	private static final int GRIS = 12632256, BLANC = 16777215;
	private GWDPFitxades_5estrelles app;
	private GWDFWIN_Materials win;
	/**
	 * Set by obre to the loop of the window just opened.
	 */
	private GWDFWIN_Materials.GWDLOOP_materials lp;

	/** Logs in and loads the known materials and the warehouses, as the calling windows do. */
	private void entra() {
		app = arrencaIEntra();
		// The window's rows come from the materials loaded here (garrMaterials). Clearing messages
		// leaves only the window's own for the checks.
		GWDCPCOL_GlobalProcedures.fWD_carregarCodis_global();
		GWDCPCOL_GlobalProcedures.fWD_carregarMagatzems_global();
		Appareil.messages.clear();
		win = app.mWD_WIN_Materials;
	}

	/** Opens the list for a task. */
	private void obre(int tasca) {
		WDAPIFenetre.ouvreFille(win, new WDObjet[] { new WDEntier4(tasca) });
		lp = win.mWD_LOOP_materials;
	}

	private WDObjet fila(int i, String cella) {
		// Rows are numbered from 1.
		return lp.get(new WDEntier4(i)).get(cella);
	}

	/** Each row as "code=quantity". */
	private List<String> files() {
		List<String> r = new ArrayList<>();
		for (int i = 1; i <= lp.getNombreLignes(); i++) {
			// ATT_clau holds the code and EDT_Afegit the quantity, both read as strings.
			r.add(fila(i, "ATT_clau").getString() + "=" + fila(i, "EDT_Afegit").getString());
		}
		return r;
	}

	private int color(int i) {
		return lp.get(new WDEntier4(i)).getProp(EWDPropriete.PROP_COULEURFOND).getInt();
	}

	private void escaneja(String codi) {
		// The stub yields one queued code per scan; with none queued the scan fails, as
		// escanejaUnCodiDeBarres checks last.
		Appareil.codesBarres.add(codi);
		win.mWD_BTN_Barres.clicSurBoutonGauche();
	}

	@Test
	public void obreAmbElsMaterialsConegutsIAmbSubclauZeroEsTanca() {
		entra();
		obre(501);

		assertSame(win, WDAPIFenetre.fenEnCours());
		// Opening lists every known material at 0, in loaded order.
		assertEquals(List.of("DET01=0", "LEJ02=0", "BAY03=0"), files());
		assertEquals("Lejia 5L", fila(2, "ATT_nom").getString());

		win.mWD_CTPL_NoName1.mWD_BTN_tornar.clicSurBoutonGauche();
		// Subclau 0 shows an error, closes the window itself and returns to WIN_Id.
		obre(0);
		assertEquals("erreur: Subclave tarea vac\u00eda\r\n", darrerMissatge());
		assertFalse(win.isOuverte());
		assertSame(app.mWD_WIN_Id, WDAPIFenetre.fenEnCours());
	}

	@Test
	public void escanejaUnCodiDeBarres() {
		entra();
		obre(501);

		// Both codes resolve to LEJ02, so its quantity reaches 2 and Resultat shows its code and
		// name on two lines.
		escaneja("8410000000029");
		escaneja("2000000000028");
		assertEquals(List.of("DET01=0", "LEJ02=2", "BAY03=0"), files());
		assertEquals("LEJ02\r\nLejia 5L", win.mWD_STC_Resultat.getString());

		// An unknown code shows an info message, clears Resultat and changes no quantity.
		escaneja("999");
		assertEquals("info: No se ha encontrado correspondencia con el c\u00f3digo de barras", darrerMissatge());
		assertEquals("", win.mWD_STC_Resultat.getString());

		win.mWD_BTN_Barres.clicSurBoutonGauche();
		assertEquals("erreur: ERROR: El c\u00f3digo no se ha podido identificar", darrerMissatge());
		assertEquals(List.of("DET01=0", "LEJ02=2", "BAY03=0"), files());
	}

	@Test
	public void escriuUnCodiISurtDelCamp() {
		entra();
		obre(501);

		// The spaces around the code do not stop the match. Leaving the field adds 1 to BAY03 and
		// empties the field.
		assertTrue(win.mWD_EDT_Text.saisir(" 8410000000036 "));
		win.mWD_EDT_Text.sortieChamp();

		assertEquals(List.of("DET01=0", "LEJ02=0", "BAY03=1"), files());
		assertEquals("BAY03\r\nBayetas microfibra", win.mWD_STC_Resultat.getString());
		assertEquals("", win.mWD_EDT_Text.getString());
	}

	@Test
	public void canviaLesQuantitatsDeLaFilaTriada() {
		entra();
		obre(501);

		// The buttons act on the selected row: these three clicks leave LEJ02 at 1, and only row 2
		// turns GRIS.
		lp.selectionner(2);
		lp.mWD_BTN_Treure2.clicSurBoutonGauche();
		lp.mWD_BTN_Treure2.clicSurBoutonGauche();
		lp.mWD_BTN_Treure1.clicSurBoutonGauche();
		assertEquals(List.of("DET01=0", "LEJ02=1", "BAY03=0"), files());
		assertEquals(GRIS, color(2));
		assertEquals(BLANC, color(1));

		// Tot brings the selected row back to 0 and BLANC.
		lp.mWD_BTN_Tot.clicSurBoutonGauche();
		assertEquals("0", fila(2, "EDT_Afegit").getString());
		assertEquals(BLANC, color(2));

		lp.selectionner(3);
		assertTrue(lp.mWD_EDT_Afegit.saisir("7"));
		// The typed 7 is taken when the field is left, and the row turns GRIS.
		lp.mWD_EDT_Afegit.sortieChamp();
		assertEquals(List.of("DET01=0", "LEJ02=0", "BAY03=7"), files());
		assertEquals(GRIS, color(3));
	}

	@Test
	public void ambGestioDeMagatzemsEnviaElMagatzemTriat() {
		entra();
		// The current warehouse MAG2 preselects the second combo entry.
		GWDPFitxades_5estrelles.vWD_gsMagatzem_Actual.setValeur("MAG2");
		GWDPFitxades_5estrelles.vWD_gbGestMagatzem.setValeur(true);
		obre(501);

		assertEquals("Almacen central", win.mWD_COMBO_magatzems.getLibelleElement(1));
		assertEquals("MAG2", win.mWD_COMBO_magatzems.getValeurMemoriseeElement(2));
		assertEquals(2, win.mWD_COMBO_magatzems.getSelection());
		escaneja("8410000000012");
		win.mWD_BTN_enviar.clicSurBoutonGauche();
		// The second send uses entry 1, MAG1, so the two records differ only in warehouse.
		win.mWD_COMBO_magatzems.selectionner(1);
		escaneja("8410000000012");
		win.mWD_BTN_enviar.clicSurBoutonGauche();

		assertEquals(List.of("EMP01|501|MAG2|DET01|1", "EMP01|501|MAG1|DET01|1"), servidor.materialsRegistrats());
	}

	@Test
	public void enviaLaLlistaIlaRecarregaAZero() {
		entra();
		obre(502);
		escaneja("8410000000012");
		escaneja("8410000000012");
		escaneja("8410000000036");

		win.mWD_BTN_enviar.clicSurBoutonGauche();

		// DET01 was scanned twice and BAY03 once; LEJ02 at 0 is not sent, and the warehouse part
		// is empty.
		assertEquals(List.of("EMP01|502||DET01|2", "EMP01|502||BAY03|1"), servidor.materialsRegistrats());
		assertEquals("info: El proceso se ha efectuado satisfactoriamente", darrerMissatge());
		assertEquals(List.of("DET01=0", "LEJ02=0", "BAY03=0"), files());
		assertFalse(win.mWD_COMBO_magatzems.isVisible());

		// An all-zero list is refused with a message, and the record count stays at 2.
		win.mWD_BTN_enviar.clicSurBoutonGauche();
		assertEquals("info: No se ha introducido informaci\u00f3n en la lista de materiales", darrerMissatge());
		assertEquals(2, servidor.materialsRegistrats().size());
	}

	@Test
	public void surtPreguntantSiQuedenQuantitatsSenseEnviar() {
		entra();
		obre(501);
		// WIN_BuscarCodi opens over the list; ferme returns to it.
		win.mWD_BTN_Buscar.clicSurBoutonGauche();
		assertSame(app.mWD_WIN_BuscarCodi, WDAPIFenetre.fenEnCours());
		WDAPIFenetre.ferme();
		escaneja("8410000000012");

		// Answer 2 stays on the screen with the unsent quantity.
		Appareil.reponses.add(2);
		win.mWD_CTPL_NoName1.mWD_BTN_tornar.clicSurBoutonGauche();
		assertTrue(darrerMissatge().startsWith("dialogue: \"ATENCI\u00d3N! Si sale de la pantalla"));
		assertSame(win, WDAPIFenetre.fenEnCours());

		Appareil.reponses.add(1);
		win.mWD_CTPL_NoName1.mWD_BTN_tornar.clicSurBoutonGauche();
		assertFalse(win.isOuverte());
		assertSame(app.mWD_WIN_Id, WDAPIFenetre.fenEnCours());
		assertFalse(win.mWD_BTN_back.isVisible());
	}

	@Test
	public void unMaterialNouAfegeixFilaIElCodiTriaLaSevaFila() {
		entra();
		((WDTableauSimple) GWDPFitxades_5estrelles.vWD_garrMaterials).getElements().remove(2);
		obre(501);
		lp.selectionner(1);

		escaneja("8410000000036");
		assertEquals(List.of("DET01=0", "LEJ02=0", "BAY03=1"), files());
		assertEquals(3, lp.getSelection());
		assertEquals(GRIS, color(3));
		assertEquals(3, ((WDTableauSimple) GWDPFitxades_5estrelles.vWD_garrMaterials).getElements().size());

		lp.selectionner(1);
		// A code already listed selects its own row instead of adding one.
		escaneja("8410000000029");
		assertEquals(List.of("DET01=0", "LEJ02=1", "BAY03=1"), files());
		assertEquals(2, lp.getSelection());
	}

	@Test
	public void laQuantitatNoBaixaDeZero() {
		entra();
		obre(501);
		lp.selectionner(1);

		// At 0 every decrement leaves 0 and the row stays BLANC.
		lp.mWD_BTN_Treure1.clicSurBoutonGauche();
		assertEquals("0", fila(1, "EDT_Afegit").getString());
		lp.mWD_BTN_Treure2.clicSurBoutonGauche();
		lp.mWD_BTN_Treure1.clicSurBoutonGauche();
		lp.mWD_BTN_Treure1.clicSurBoutonGauche();
		assertEquals("0", fila(1, "EDT_Afegit").getString());
		assertEquals(BLANC, color(1));
	}

	@Test
	public void senseMagatzemTriatNoEnvia() {
		entra();
		GWDPFitxades_5estrelles.vWD_gbGestMagatzem.setValeur(true);
		// MAG9 is not among the loaded warehouses, so the combo has no selection (0) and sending
		// is refused.
		GWDPFitxades_5estrelles.vWD_gsMagatzem_Actual.setValeur("MAG9");
		obre(501);
		escaneja("8410000000012");

		win.mWD_BTN_enviar.clicSurBoutonGauche();

		assertEquals(0, win.mWD_COMBO_magatzems.getSelection());
		assertEquals("info: ATENCI\u00d3N: Se debe escoger un almac\u00e9n", darrerMissatge());
		assertTrue(servidor.materialsRegistrats().isEmpty());
	}

	@Test
	public void unErrorDelServidorConservaLesQuantitats() throws IOException {
		entra();
		obre(501);
		escaneja("8410000000012");

		// The server now knows only task 502, so sending for 501 is rejected.
		canviaDades("tasques", "502"); // the server no longer knows task 501
		win.mWD_BTN_enviar.clicSurBoutonGauche();
		assertEquals("erreur: La tarea no existe: 501", darrerMissatge());
		// Port 1 has no listener, which gives the connection error.
		GWDPFitxades_5estrelles.vWD_gsAdreca.setValeur("127.0.0.1:1"); // nothing answers there
		win.mWD_BTN_enviar.clicSurBoutonGauche();
		assertEquals("erreur: ERROR: No se ha realizar la conexi\u00f3n con el servidor, revisar configuraci\u00f3n", darrerMissatge());

		// After both failures the scanned quantity is still there.
		assertEquals(List.of("DET01=1", "LEJ02=0", "BAY03=0"), files());
		assertTrue(servidor.materialsRegistrats().isEmpty());
	}
}
