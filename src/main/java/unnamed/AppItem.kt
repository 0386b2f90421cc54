package unnamed

/** The sister apps the "More apps" screen offers; [linkedTo] is the app's name. */
enum class AppItem(val linkedTo: String) {
    NUVIG("Nuvig"),
    NUVIG_RECERT("Nuvig Recert"),
    PLAN_NUTRITION("Plan Nutrition"),
    PLAN_DIET("Plan Diet"),
}
