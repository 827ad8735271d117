/*
 * Provides the app's preference objects, each built from the application context, to the singleton
 * Hilt graph. The Ads, Home and Promotions modules consume the login and segmented-entries ones.
 */
package com.brisavik.repository.di

import android.content.Context
import android.content.SharedPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.CachePreferences
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object HomePreferencesModule {
    /**
     * Binds the unqualified SharedPreferences type to one private named file, so any
     * SharedPreferences injection receives it, and a second unqualified binding would clash.
     */
    @Provides
    fun providerHomePreferences(@ApplicationContext context: Context): SharedPreferences = context.getSharedPreferences("HOME_PREFERENCES_KEY", Context.MODE_PRIVATE)

    /**
     * Unscoped, so each injection constructs a new LoginPreferences; it receives the application
     * context, not an Activity.
     */
    @Provides
    fun providerLoginPreferences(@ApplicationContext context: Context): LoginPreferences = LoginPreferences(context)

    @Provides
    fun providerSegmentedEntriesPreferences(@ApplicationContext context: Context): SegmentedEntriesPreferences = SegmentedEntriesPreferences(context)

    @Provides
    fun providerCachePreferences(@ApplicationContext context: Context): CachePreferences = CachePreferences(context)

    @Provides
    fun providerBrisavikUserPreferences(@ApplicationContext context: Context): BrisavikUserPreferences = BrisavikUserPreferences(context)
}
