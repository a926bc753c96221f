package com.zenvevel.threedshot.domain.entity

import java.util.Locale

/**
 * The languages the app can be switched to: [locale] is applied to the configuration and [title]
 * is the language's own name, shown in the language lists.
 */
enum class AppLocale(val locale: Locale, val title: String) {
    ENGLISH(Locale("en"), "English"),
    RUSSIAN(Locale("ru"), "Русский"),
    GERMAN(Locale("de"), "Deutsch"),
    FRENCH(Locale("fr"), "Français"),
    ITALIAN(Locale("it"), "Italiano"),
    SPANISH(Locale("es"), "Español"),
    CHINESE(Locale("zh"), "中文"),
    JAPANESE(Locale("ja"), "日本語"),
    KOREAN(Locale("ko"), "한국어")
}
