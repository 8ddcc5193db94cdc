package fr.pcsoft.wdjava.ui.champs.pdf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDElementUI;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * A PDF reader. Opening a document reads its real page count with Apache PDFBox. PROP_NOMBREPAGE is
 * that count; PROP_NUMEROPAGEAFFICHEE is the page shown, counted from 0 (the first page is 0, the
 * last is PROP_NOMBREPAGE - 1). Its value is the document's path. The person's swipe to a page is
 * afficherPage.
 */
public class WDChampLecteurPDF extends WDElementUI {
	private int nombrePages;
	private int pageAffichee;

	/**
	 * Opens the document at that path on its first page. An unreadable document leaves the reader
	 * empty (0 pages) and raises a non-fatal error saying why.
	 */
	public void ouvrirDocument(String chemin) {
		nombrePages = 0;
		pageAffichee = 0;
		setValeur(chemin);
		try (PDDocument d = Loader.loadPDF(new File(chemin))) {
			nombrePages = d.getNumberOfPages();
		} catch (Exception e) {
			throw new WDErreurNonFatale("Impossible d'ouvrir le document PDF " + chemin + " : "
					+ (new File(chemin).isFile() ? e.getMessage() : "fichier introuvable"));
		}
		stubs.Appareil.dit("pdf", chemin);
	}

	public int getNombrePages() {
		return nombrePages;
	}

	/** The person swipes to page n (from 0, as PROP_NUMEROPAGEAFFICHEE); kept within the document. */
	public void afficherPage(int n) {
		pageAffichee = Math.max(0, Math.min(n, nombrePages - 1));
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_NOMBREPAGE) {
			return new WDEntier4(nombrePages);
		}
		if (prop == EWDPropriete.PROP_NUMEROPAGEAFFICHEE) {
			return new WDEntier4(pageAffichee);
		}
		return super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet v) {
		if (prop == EWDPropriete.PROP_NUMEROPAGEAFFICHEE) {
			afficherPage(v.getInt());
		} else {
			super.setProp(prop, v);
		}
	}

	public void setStyleFond(int couleur) {
	}
}
