package br.com.bravodex.hstsecurity;

public final class BuildConfig {
}
