/*
 * Shows a small window with a progress bar and a text label, then uploads photo records while the
 * window is open. declarerGlobale stores the service number passed in, and init reads it. init
 * walks the query qry_fotografies_totes. For each record in the selected service whose file
 * exists, it sends the photo through the global enviarFoto procedure. It then clears the record's
 * association with qry_esborrar_associacio. When the walk ends or the user cancels, init writes
 * the outcome to a project-level flag and closes the window.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Barra extends WDFenetre {
	/**
	 * Progress bar, 203 by 29 at (57, 26), hidden at first; init later sets its range from the
	 * record count and makes it visible.
	 */
	class GWDPROGBAR_Barra extends WDJauge {

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Barra.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 203, 29);
			super.setQuid(3029424507633796516L);
			super.setChecksum("761971966");
			super.setNom("PROGBAR_Barra");
			super.setType(10);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(57, 26);
			super.setTailleInitiale(203, 29);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(-184549376, 255, 16711680, 15790320, true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 4, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory
					.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory
					.creerCadre_GEN(4, -251658240, -218103808, -234881024, 2.0D, 2.0D, 1, 1, null));
			super.setParamAnimationChamp(21, 1202, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Status label reading "Progreso", hidden at first; init clears it, shows it and rewrites it
	 * with the running count for each record.
	 */
	class GWDSTC_Enviament extends WDLibelle {

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Barra.this.getWDFenetreThis());
			super.setQuid(3029424507633927604L);
			super.setChecksum("762099862");
			super.setNom("STC_Enviament");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Progreso");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, -1);
			super.setTailleInitiale(300, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0,
					8421504, 0);
			super.setCadreExterieur(WDCadreFactory
					.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The activity finds its window through the project singleton's mWD_WIN_Barra field, not
	 * through any particular instance of this class.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPFitxades_5estrelles.getInstance().mWD_WIN_Barra;
		}
	}

	/**
	 * nServei
	 * */
	public WDObjet vWD_nServei = WDVarNonAllouee.ref;

	/* Membre:PROGBAR Barra */
	/* Remarque : TypeControle = 10 */
	public GWDPROGBAR_Barra mWD_PROGBAR_Barra;

	/* Membre:STC Enviament */
	/* Remarque : TypeControle = 3 */
	public GWDSTC_Enviament mWD_STC_Enviament;

	public int getModeBarreSysteme() {
		return 1;
	}

	/**
	 * Takes the optional first parameter as the service number, or null when no parameters are
	 * given, before processing and registering it.
	 */
	public void declarerGlobale(WDObjet[] ljParam) {
		super.declarerGlobale(ljParam, 1, 1);
		if (((ljParam != null ? ljParam.length : 0) > 0)) {
			vWD_nServei = ljParam[0];
		} else {
			vWD_nServei = null;
		}
		// The name is registered with the processed value, the one the field holds.
		this.vWD_nServei = WDParametre.traiterParametre(this.vWD_nServei, 1, false, 8);
		super.ajouterVariableGlobale("nServei", this.vWD_nServei);
	}

	public int getModeContexteHF() {
		return 1;
	}

	public String getNomGabarit() {
		return "170 ACTIVPHONE 5#WM";
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isMaximisee() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	public void activerEcoute() {
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public boolean isGabaritSombre() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on both controls and would
	 * fail on null fields.
	 */
	protected void creerChamps() {
		mWD_PROGBAR_Barra = new GWDPROGBAR_Barra();
		mWD_STC_Enviament = new GWDSTC_Enviament();
	}

	/* Procedure:init */
	@Override
	public void init() {
		super.init();
		WDObjet vWD_bContinuar = new WDBooleen();
		WDObjet vWD_nFotoTotes = new WDEntier4();
		WDObjet vWD_nActual = new WDEntier4();
		try {
			vWD_bContinuar.setValeur(true);
			// The total record count becomes the bar's maximum and the "de N" part of the label.
			vWD_nFotoTotes.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_fotografies_totes")));
			vWD_nActual.setValeur(0);
			mWD_PROGBAR_Barra.setValeur(0);
			// The minimum is 1 while the value starts at 0, so the bar shows no progress until the
			// first record is counted.
			mWD_PROGBAR_Barra.setProp(EWDPropriete.PROP_BORNEMIN, 1);
			mWD_PROGBAR_Barra.setProp(EWDPropriete.PROP_BORNEMAX, vWD_nFotoTotes);
			mWD_PROGBAR_Barra.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_STC_Enviament.setProp(EWDPropriete.PROP_LIBELLE, "");
			mWD_STC_Enviament.setProp(EWDPropriete.PROP_VISIBLE, true);
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_fotografies_totes"));
			while ((WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_fotografies_totes")).opEgal(false,
					0))) {
				// The counter rises for every record read, including those skipped by the service
				// filter, so with 3 records the label runs "Enviando 1 de 3" to "Enviando 3 de 3".
				vWD_nActual.opInc();
				mWD_STC_Enviament.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Enviando ")
						.opPlus(WDAPINum.numeriqueVersChaine(vWD_nActual)).opPlus(" de ")
						.opPlus(WDAPINum.numeriqueVersChaine(vWD_nFotoTotes)));
				// Service 0 sends every photo, otherwise only those of the given service
				if (this.vWD_nServei.opEgal(0, 0)
						|| WDAPIHF.getFichierSansCasseNiAccent("qry_fotografies_totes")
								.getRubriqueSansCasseNiAccent("fot_refere").opEgal(this.vWD_nServei, 0)) {
					// A missing file is not sent, but the association below is still removed,
					// because that step sits outside this check.
					if (WDAPIFichier.fFichierExiste(
							WDAPIHF.getFichierSansCasseNiAccent("qry_fotografies_totes")
									.getRubriqueSansCasseNiAccent("fot_path").getString()).getBoolean()) {
						WDObjet vWD_sRefere = new WDChaineU();
						// The numeric reference is turned into a string before it is passed to the
						// send procedure.
						vWD_sRefere.setValeur(WDAPINum
								.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_fotografies_totes")
										.getRubriqueSansCasseNiAccent("fot_refere")));
						WDObjet vWD_sPath = new WDChaineU();
						vWD_sPath.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_fotografies_totes")
								.getRubriqueSansCasseNiAccent("fot_path"));
						WDObjet vWD_nDesti = new WDEntier4();
						vWD_nDesti
								.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_fotografies_totes")
										.getRubriqueSansCasseNiAccent("fot_desti"));
						if (!GWDCPCOL_GlobalProcedures.fWD_enviarFoto_global(vWD_sPath, vWD_sRefere, vWD_nDesti,
								new WDBooleen(false)).getBoolean()) {
							// The user chose not to go on after a failed send
							if ((WDAPIDialogue.ouiNon(
									"ATENCIÓN: No se ha podido enviar una fotografía. ¿Desea continuar enviando el resto?"))
											.opEgal(false, 0)) {
								vWD_bContinuar.setValeur(false);
								// Leaves the loop at once, so neither the read of the next record
								// nor the bar update for this record takes place.
								break;
							}
						}
					}
					// Unless sending was cancelled, remove the photo's association
					if ((vWD_bContinuar.getBoolean())) {
						// The delete query's subclau parameter receives the current record's
						// fot_clave before the query runs, which limits the delete to this photo.
						WDAPIHF.getFichierSansCasseNiAccent("qry_esborrar_associacio")
								.getRubriqueSansCasseNiAccent("subclau")
								.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_fotografies_totes")
										.getRubriqueSansCasseNiAccent("fot_clave"));
						WDAPIHF.hExecuteRequete(
								WDAPIHF.getRequeteSansCasseNiAccent("qry_esborrar_associacio"));
					}
				}
				// The next record is read first and the bar is updated afterwards, so the bar
				// reaches the maximum on the last pass.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_fotografies_totes"));
				mWD_PROGBAR_Barra.setValeur(vWD_nActual);
			}
			// The project flag stays true when every record was processed and becomes false only
			// when the user cancelled after a failure.
			GWDPFitxades_5estrelles.getInstance()
					.vWD_gbExit_Enviament_Fotos.setValeur(vWD_bContinuar);
			WDAPIFenetre.ferme();
		} catch (WDErreurNonFatale | WDException e) {
			// Any runtime error before this point skips the flag update and the window close.
			e.catch_GEN();
		}
	}

	/**
	 * The window's own properties are set first; each control is then initialised and then added
	 * under its name, and terminerInitialisation comes last.
	 */
	public void initialiserObjet() {
		super.setQuid(3029423150420604201L);
		super.setChecksum("759386320");
		super.setNom("WIN_Barra");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(316, 63);
		super.setTitre("Barra");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_PROGBAR_Barra.initialiserObjet();
		super.ajouter("PROGBAR_Barra", mWD_PROGBAR_Barra);
		mWD_STC_Enviament.initialiserObjet();
		super.ajouter("STC_Enviament", mWD_STC_Enviament);
		super.terminerInitialisation();
	}

}
