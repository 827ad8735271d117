/*
 * Builds two shared OkHttp clients once, in the companion's initializer. The clients differ only
 * in the HeaderInterceptor argument. Both log, trace through Datadog with a RateBasedSampler of
 * 100, wait 60 seconds to connect and read, and pin a single host. The pins start as a fixed list
 * and grow with up to two remote pins read from the SSL preferences each time certificatePinner
 * runs.
 */
package com.brisavik.repository

import android.os.Build

import app.http.HeaderInterceptor

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogInterceptor
import com.brisavik.repository.preferences.BrisavikSslPreferences
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.repository.sslPinning.RemotePins

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class ClientHttpBrisavik {

    companion object {

        /**
         * Combines the version name, the version code and the SDK level. On Android P and later it
         * uses the long version code, since the int code is deprecated there.
         */
        val userAgent: String =
            with(CommonBrisavikApplication.context) { "Example Wallet / " + packageManager.getPackageInfo(packageName, 0)
                .let { "${it.versionName} ($packageName; build: ${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode}; Android ${Build.VERSION.SDK_INT})" }
            }


        /**
         * A shared, mutable list that certificatePinner appends to. The second call in init
         * therefore adds the same remote pins again, so the second pinner holds every pin of the
         * first.
         */
        lateinit var pins: ArrayList<String>

        val client: OkHttpClient
        val secondClient: OkHttpClient

        /**
         * Runs on first companion access, so CommonBrisavikApplication.context must already be set.
         */
        init {
            pins = arrayListOf("sha256/5Msqlok21wYBeZ2wjBlnczWDlTwIoD9ml0CMuJbfwT4=",
                "sha256/yAyC6jWasvzNm7Sk95MMOxO7SEW+yt1IrdFNXSV7dx0=")

            val logging = HttpLoggingInterceptor()
            val datadog = DatadogInterceptor.Builder(emptyList<String>())
                .setTraceSampler(RateBasedSampler(100F))
                .build()
            // Must run after pins is assigned above, otherwise reading the lateinit property
            // throws. Each pinner reads the preferences separately.
            val certificate = ClientHttpBrisavik.certificatePinner(
                BrisavikSslPreferences(
                    CommonBrisavikApplication.context,
                ).getRemotePins(),
            )
            client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(HeaderInterceptor(1))
                .addInterceptor(datadog)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .certificatePinner(certificate)
                .build()

            val secondCertificate = ClientHttpBrisavik.certificatePinner(
                BrisavikSslPreferences(
                    CommonBrisavikApplication.context,
                ).getRemotePins(),
            )
            secondClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(HeaderInterceptor(0))
                .addInterceptor(datadog)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .certificatePinner(secondCertificate)
                .build()


        }

        /**
         * Adds at most the first two remote pins, each prefixed with sha256/, and then builds a
         * pinner from the whole list. A null RemotePins or an empty pin list leaves only the
         * existing entries.
         */
        fun certificatePinner(remotePins: RemotePins?): CertificatePinner {

            remotePins?.let {

                if(it.pins.isNotEmpty())
                    pins.add("sha256/${it.pins[0]}")
                if(it.pins.size > 1)
                    pins.add("sha256/${it.pins[1]}")

            }

            // Replaces pins with a new list that has the same contents.
            pins = ArrayList(pins.toList())

            return  CertificatePinner.Builder()
                .add("api.tst.example", *pins.toTypedArray())
                .build()
        }
    }

}
