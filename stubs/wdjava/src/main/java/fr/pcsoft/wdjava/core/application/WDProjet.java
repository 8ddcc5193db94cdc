package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the missing runtime, written from its callers. */
/** The project: its windows, queries, procedure collections and globals, and the start. */
public abstract class WDProjet implements IWDEnsembleElement {
	private static WDProjet courant;
	private static Context contexte;
	private static final List<Runnable> reinitialisations = new ArrayList<>();

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final List<WDDescRequeteWDR> requetes = new ArrayList<>();
	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();

	/** Starts the project as the launcher does: create, declare resources, init, open the first window. */
	public static WDProjet lancer(Context ctx, Class<? extends WDProjet> classe) {
		contexte = ctx;
		for (Runnable r : reinitialisations) {
			r.run();
		}
		WDProjet projet;
		try {
			projet = classe.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the project " + classe.getName(), e);
		}
		courant = projet;
		projet.declarerRessources();
		projet.trtInitProjet();
		projet.initCollections();
		if (!projet.fenetres.isEmpty()) {
			WDAPIFenetre.ouvre(projet.fenetres.values().iterator().next());
		}
		return projet;
	}

	/** Registers what a part of the runtime must forget when the project starts again. */
	public static void ajouterReinitialisation(Runnable r) {
		reinitialisations.add(r);
	}

	public static WDProjet courant() {
		return courant;
	}

	/** The Android context the app runs in (the launcher activity). */
	public static Context getContexte() {
		return contexte;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) {
	}

	public void setPaletteCouleurGabarit(int[] couleurs) {
	}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection) {
		collections.add(collection);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom.toLowerCase(), fenetre);
	}

	public WDFenetre getFenetre(String nom) {
		return fenetres.get(nom.toLowerCase());
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
		requetes.add(requete);
	}

	public List<WDDescRequeteWDR> getRequetes() {
		return requetes;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {
		globales.put(nom.toLowerCase(), valeur);
	}

	public WDObjet getVariableGlobale(String nom) {
		return globales.get(nom.toLowerCase());
	}

	public void ajouterFichierAssocie(String chemin, int id, String options) {
		fichiersAssocies.put(chemin, id);
	}

	/** Calls a global procedure by its name (as a procedure registered for an event is called). */
	public WDObjet appelerProcedure(String nom, WDObjet... parametres) {
		for (WDCollProcAndroid c : collections) {
			for (Method m : c.getClass().getMethods()) {
				if (m.getName().equalsIgnoreCase("fWD_" + nom) && m.getParameterCount() == parametres.length) {
					try {
						Object r = m.invoke(null, (Object[]) parametres);
						return r instanceof WDObjet ? (WDObjet) r : null;
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException) {
							throw (RuntimeException) e.getCause();
						}
						throw new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		throw new WDErreurNonFatale("Procédure " + nom + " inconnue");
	}

	public WDObjet afficherDialogue(int idMessage, WDCallback callBack, String... parametres) {
		throw new WDErreurNonFatale("Message " + idMessage + " inconnu");
	}

	public WDObjet afficherSaisie(int idMessage, WDObjet defaut, String... parametres) {
		throw new WDErreurNonFatale("Message " + idMessage + " inconnu");
	}

	protected abstract void declarerRessources();

	public abstract void trtInitProjet();

	public abstract void trtTerminaisonProjet();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract String getAdresseEmail();

	public abstract String getFichierWDM();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAPK();

	public abstract String getNomAnalyse();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract String getPackageRacine();

	public abstract String getVersionApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();
}
