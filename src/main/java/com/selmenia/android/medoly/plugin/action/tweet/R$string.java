/*
 * Holds named int constants in a final class with a private constructor, so the class is only a
 * namespace for them. The values rise by exactly one in declaration order, from 2131820606 to
 * 2131820728, with none skipped or repeated. Every field is static final with a literal value, so
 * Java treats each as a compile-time constant. The compiler copies that number into any class that
 * uses the field. A class compiled against an older value keeps the old number until it is
 * recompiled.
 */
package com.selmenia.android.medoly.plugin.action.tweet;

public final class R$string {
    /**
     * The first and lowest value; this constant and the next three use the plain define_ prefix,
     * unlike the define_plu_ names that follow.
     */
    public static final int define_AboutLibraries = 2131820606;
    public static final int define_fastadapter = 2131820607;
    /**
     * The two define_license_ names sit in the same unbroken run of values, 2131820608 and
     * 2131820609, between the plain define_ entries and the define_plu_ entries.
     */
    public static final int define_license_Apache_2_0 = 2131820608;
    public static final int define_license_asdkl = 2131820609;
    /**
     * From here to the end, every name starts with define_plu_ and each value is one more than the
     * one above; for example, this field is 2131820606 + 4 = 2131820610 because it is the fifth
     * constant.
     */
    public static final int define_plu_androidx_activity__activity = 2131820610;
    public static final int define_plu_androidx_activity__activity_ktx = 2131820611;
    public static final int define_plu_androidx_annotation__annotation = 2131820612;
    public static final int define_plu_androidx_annotation__annotation_experimental = 2131820613;
    public static final int define_plu_androidx_appcompat__appcompat = 2131820614;
    public static final int define_plu_androidx_appcompat__appcompat_resources = 2131820615;
    public static final int define_plu_androidx_arch_core__core_common = 2131820616;
    public static final int define_plu_androidx_arch_core__core_runtime = 2131820617;
    public static final int define_plu_androidx_cardview__cardview = 2131820618;
    public static final int define_plu_androidx_collection__collection = 2131820619;
    public static final int define_plu_androidx_collection__collection_ktx = 2131820620;
    public static final int define_plu_androidx_constraintlayout__constraintlayout = 2131820621;
    public static final int define_plu_androidx_coordinatorlayout__coordinatorlayout = 2131820622;
    public static final int define_plu_androidx_core__core = 2131820623;
    public static final int define_plu_androidx_core__core_ktx = 2131820624;
    public static final int define_plu_androidx_cursoradapter__cursoradapter = 2131820625;
    public static final int define_plu_androidx_customview__customview = 2131820626;
    public static final int define_plu_androidx_databinding__databinding_adapters = 2131820627;
    public static final int define_plu_androidx_databinding__databinding_common = 2131820628;
    public static final int define_plu_androidx_databinding__databinding_ktx = 2131820629;
    public static final int define_plu_androidx_databinding__databinding_runtime = 2131820630;
    public static final int define_plu_androidx_databinding__viewbinding = 2131820631;
    public static final int define_plu_androidx_documentfile__documentfile = 2131820632;
    public static final int define_plu_androidx_drawerlayout__drawerlayout = 2131820633;
    public static final int define_plu_androidx_dynamicanimation__dynamicanimation = 2131820634;
    public static final int define_plu_androidx_emoji2__emoji2 = 2131820635;
    public static final int define_plu_androidx_emoji2__emoji2_views_helper = 2131820636;
    public static final int define_plu_androidx_fragment__fragment = 2131820637;
    public static final int define_plu_androidx_fragment__fragment_ktx = 2131820638;
    public static final int define_plu_androidx_interpolator__interpolator = 2131820639;
    public static final int define_plu_androidx_legacy__legacy_support_core_utils = 2131820640;
    public static final int define_plu_androidx_lifecycle__lifecycle_common = 2131820641;
    public static final int define_plu_androidx_lifecycle__lifecycle_extensions = 2131820642;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata = 2131820643;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core = 2131820644;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core_ktx = 2131820645;
    public static final int define_plu_androidx_lifecycle__lifecycle_process = 2131820646;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime = 2131820647;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime_ktx = 2131820648;
    public static final int define_plu_androidx_lifecycle__lifecycle_service = 2131820649;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel = 2131820650;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_ktx = 2131820651;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_savedstate = 2131820652;
    public static final int define_plu_androidx_loader__loader = 2131820653;
    public static final int define_plu_androidx_localbroadcastmanager__localbroadcastmanager = 2131820654;
    public static final int define_plu_androidx_multidex__multidex = 2131820655;
    public static final int define_plu_androidx_navigation__navigation_common = 2131820656;
    public static final int define_plu_androidx_navigation__navigation_common_ktx = 2131820657;
    public static final int define_plu_androidx_navigation__navigation_fragment = 2131820658;
    public static final int define_plu_androidx_navigation__navigation_fragment_ktx = 2131820659;
    public static final int define_plu_androidx_navigation__navigation_runtime = 2131820660;
    public static final int define_plu_androidx_navigation__navigation_runtime_ktx = 2131820661;
    public static final int define_plu_androidx_preference__preference = 2131820662;
    public static final int define_plu_androidx_preference__preference_ktx = 2131820663;
    public static final int define_plu_androidx_print__print = 2131820664;
    public static final int define_plu_androidx_recyclerview__recyclerview = 2131820665;
    public static final int define_plu_androidx_resourceinspection__resourceinspection_annotation = 2131820666;
    public static final int define_plu_androidx_savedstate__savedstate = 2131820667;
    public static final int define_plu_androidx_savedstate__savedstate_ktx = 2131820668;
    public static final int define_plu_androidx_slidingpanelayout__slidingpanelayout = 2131820669;
    public static final int define_plu_androidx_startup__startup_runtime = 2131820670;
    public static final int define_plu_androidx_transition__transition = 2131820671;
    public static final int define_plu_androidx_vectordrawable__vectordrawable = 2131820672;
    public static final int define_plu_androidx_vectordrawable__vectordrawable_animated = 2131820673;
    public static final int define_plu_androidx_versionedparcelable__versionedparcelable = 2131820674;
    public static final int define_plu_androidx_viewpager2__viewpager2 = 2131820675;
    public static final int define_plu_androidx_viewpager__viewpager = 2131820676;
    public static final int define_plu_androidx_work__work_runtime = 2131820677;
    public static final int define_plu_androidx_work__work_runtime_ktx = 2131820678;
    /**
     * The ordering of names is not strictly alphabetical further down, so a name's position does
     * not by itself say what value it has; read the literal.
     */
    public static final int define_plu_asia_ivity_android__drag_sort_listview = 2131820679;
    public static final int define_plu_com_google_android_datatransport__transport_api = 2131820680;
    public static final int define_plu_com_google_android_datatransport__transport_backend_cct = 2131820681;
    public static final int define_plu_com_google_android_datatransport__transport_runtime = 2131820682;
    public static final int define_plu_com_google_android_gms__play_services_ads_identifier = 2131820683;
    public static final int define_plu_com_google_android_gms__play_services_basement = 2131820684;
    public static final int define_plu_com_google_android_gms__play_services_measurement = 2131820685;
    public static final int define_plu_com_google_android_gms__play_services_measurement_api = 2131820686;
    public static final int define_plu_com_google_android_gms__play_services_measurement_base = 2131820687;
    public static final int define_plu_com_google_android_gms__play_services_measurement_impl = 2131820688;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk = 2131820689;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk_api = 2131820690;
    public static final int define_plu_com_google_android_gms__play_services_stats = 2131820691;
    public static final int define_plu_com_google_android_gms__play_services_tasks = 2131820692;
    public static final int define_plu_com_google_android_material__material = 2131820693;
    public static final int define_plu_com_google_code_findbugs__jsr305 = 2131820694;
    public static final int define_plu_com_google_code_gson__gson = 2131820695;
    public static final int define_plu_com_google_firebase__firebase_analytics = 2131820696;
    public static final int define_plu_com_google_firebase__firebase_annotations = 2131820697;
    public static final int define_plu_com_google_firebase__firebase_bom = 2131820698;
    public static final int define_plu_com_google_firebase__firebase_common = 2131820699;
    public static final int define_plu_com_google_firebase__firebase_components = 2131820700;
    public static final int define_plu_com_google_firebase__firebase_core = 2131820701;
    public static final int define_plu_com_google_firebase__firebase_crashlytics = 2131820702;
    public static final int define_plu_com_google_firebase__firebase_encoders = 2131820703;
    public static final int define_plu_com_google_firebase__firebase_encoders_json = 2131820704;
    public static final int define_plu_com_google_firebase__firebase_encoders_proto = 2131820705;
    public static final int define_plu_com_google_firebase__firebase_installations = 2131820706;
    public static final int define_plu_com_google_firebase__firebase_installations_interop = 2131820707;
    public static final int define_plu_com_google_firebase__firebase_measurement_connector = 2131820708;
    public static final int define_plu_com_google_guava__listenablefuture = 2131820709;
    public static final int define_plu_com_jakewharton_timber__timber = 2131820710;
    public static final int define_plu_com_mikepenz__aboutlibraries_core = 2131820711;
    public static final int define_plu_com_mikepenz__fastadapter = 2131820712;
    /**
     * This entry, 2131820713, comes before the two that follow, even though their names would sort
     * earlier, which shows the values follow declaration order, not name order.
     */
    public static final int define_plu_com_twitter_twittertext__twitter_text = 2131820713;
    public static final int define_plu_com_selmenia_android__medolylibrary = 2131820714;
    public static final int define_plu_com_selmenia_android__prefs = 2131820715;
    public static final int define_plu_javax_inject__javax_inject = 2131820716;
    public static final int define_plu_org_jetbrains__annotations = 2131820717;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_android_extensions_runtime = 2131820718;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_reflect = 2131820719;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib = 2131820720;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_common = 2131820721;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk7 = 2131820722;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk8 = 2131820723;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_android = 2131820724;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_bom = 2131820725;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core = 2131820726;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core_jvm = 2131820727;
    /**
     * The last and highest value: 2131820728 − 2131820606 = 122, plus one gives the 123 declared
     * constants, which confirms the run has no gaps or repeats.
     */
    public static final int define_plu_org_twitter4j__twitter4j_core = 2131820728;

    /**
     * The private constructor keeps code outside the class from creating an instance. With the
     * class final, no subclass can either, so the constants are only reachable through R$string
     * itself.
     */
    private R$string() {
    }
}
