/*
 * Checks what the first-boot import of the bundled JSON files leaves in the Sugar ORM tables:
 * configuration, features, languages and translations. The AGM case comes from importLocalJsons.
 * The AECM case calls LanguageApi step by step: it reads the local JSON, stores an AECM appconf
 * with storeAppconf, then chooses the first-boot language. Other tests check that feature
 * descriptions follow the stored flavour and that a new import restores a missing configuration
 * section. The last test checks that ConfResponse's debug printer logs getter values through
 * Timber.
 */
package obvino.fr.app.gr.aum.composants.language;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static obvino.fr.app.gr.aum.TestSupport.recordLogs;
import static obvino.fr.app.gr.aum.TestSupport.storeAppconf;

import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.features.Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirstBootImportTest {

    @Test
    public void agmFirstBootFillsConfFeaturesAndLanguageTables() {
        importLocalJsons();

        // findById with 0 returns the configuration row, so it is stored with id 0; the count
        // below confirms it is the only one.
        assertEquals("AGM", SugarRecord.findById(ConfIdentificationAppli.class, 0).getTypeApp());
        assertEquals("http://127.0.0.1:8090/", SugarRecord.findById(ConfJsonUrl.class, 0).getmBaseUrl());
        assertEquals(1, SugarRecord.count(ConfIdentificationAppli.class));
        // The AGM import keeps TOUR but has no ARTISTES feature, which the AECM test below does
        // find.
        assertFalse(SugarRecord.find(Feature.class, "featureid = ?", "TOUR").isEmpty());
        assertTrue(SugarRecord.find(Feature.class, "featureid = ?", "ARTISTES").isEmpty());
        // Two languages are imported and exactly one is chosen, English here.
        assertEquals(2, SugarRecord.count(Language.class));
        assertEquals(1, SugarRecord.count(LanguageChosen.class));
        assertEquals("English", SugarRecord.first(LanguageChosen.class).getAppLanguage().getmNameLanguage());
        assertNotNull(SugarRecord.first(LanguageManager.class).getDefSuccessfullyModified());
        assertNotNull(MyMap.getValueAtKey("defHeaderOneShot"));

        // an object injected afterwards holds the stored values
        LanguageApi injected = new LanguageApi();
        // The repository path is the base URL checked above with languages/ appended, and it is
        // read through a LanguageApi created after the import.
        assertEquals("http://127.0.0.1:8090/languages/", injected.mConfJsonUrl.getmNameRepositoryLanguages());
        assertEquals("English", injected.mLanguageChosen.getAppLanguage().getmNameLanguage());
    }

    @Test
    public void aecmFirstBootStoresItsFeaturesAndFrench() throws Exception {
        LanguageApi languageApi = new LanguageApi();
        // Reads the bundled JSON before any appconf is stored, so the flavour is set by
        // storeAppconf before the language choice.
        languageApi.readAndStockLocalJson(RuntimeEnvironment.getApplication());
        storeAppconf("AECM", false);
        // Runs after the AECM appconf is in place; for AECM the chosen language is French.
        languageApi.chooseLanguageFirstBoot(RuntimeEnvironment.getApplication());

        assertFalse(SugarRecord.find(Feature.class, "featureid = ?", "ARTISTES").isEmpty());
        assertEquals("French", SugarRecord.first(LanguageChosen.class).getAppLanguage().getmNameLanguage());
        // a second load keeps one chosen language
        languageApi.chooseLanguageFirstBoot(RuntimeEnvironment.getApplication());
        // Calling chooseLanguageFirstBoot again must leave exactly one LanguageChosen row rather
        // than add another.
        assertEquals(1, SugarRecord.count(LanguageChosen.class));
    }

    @Test
    public void descriptionOfAFeatureDependsOnTheFlavour() throws Exception {
        importLocalJsons();
        // The TOUR description is read under the AGM appconf, then again through a new LanguageApi
        // after storeAppconf switches to AECM.
        String agmTour = new LanguageApi().getDescriptionFeature("TOUR");

        storeAppconf("AECM", false);
        String aecmTour = new LanguageApi().getDescriptionFeature("TOUR");

        assertNotNull(agmTour);
        assertNotNull(aecmTour);
        assertNotEquals(agmTour, aecmTour);
        // An unknown feature id yields the empty string, not null.
        assertEquals("", new LanguageApi().getDescriptionFeature("UNKNOWN"));
    }

    @Test
    public void aStoredConfigurationLackingASectionIsStoredWholeByTheNextImport() {
        importLocalJsons();
        // Removes one section's table, leaving the stored configuration without it.
        SugarRecord.deleteAll(ConfPolicePerso.class);

        // A second manageLocalJsons run must store that section again, with exactly one
        // ConfPolicePerso row.
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());

        assertEquals(1, SugarRecord.count(ConfPolicePerso.class));
    }

    @Test
    public void theDebugHelperLogsTheStoredValues() {
        importLocalJsons();
        final List<String> logs = new ArrayList<>();
        // The recorder fills logs. The finally uproots it even if the printer throws, so later
        // tests keep no extra tree.
        Timber.Tree recorder = recordLogs(logs);
        try {
            ConfResponse.printReflectionAllUnderGetters();
        } finally {
            Timber.uproot(recorder);
        }

        // Each getter is logged as "call : name : value", so the AGM type shows up as this exact
        // line.
        assertTrue(logs.contains("call : getTypeApp : AGM"));
    }
}
