/*
 * Builds the wallet's image provider from one OkHttp disk cache under the given directory. Two
 * Picasso instances share that cache, and each downloader uses a client from
 * buildOfflineOkHttpClient; only the second instance also gets the credential token supplier. The
 * JvmName keeps the Java facade class name fixed.
 */
@file:JvmName("WalletImageProviderKt")

package com.syrira.realgreen.wallet.repo

import android.content.Context

import com.syrira.realgreen.wallet.services.buildOfflineOkHttpClient
import com.syrira.services.CredentialTokens
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.Cache

/**
 * 30 × 1024 × 1024 = 31,457,280 bytes, the default limit for the disk cache.
 */
const val DEFAULT_CACHE_SIZE: Long = 1024 * 1024 * 30L

fun buildWalletImageProvider(
        context: Context,
        root: File,
        cacheName: String,
        credentialTokensProvider: (() -> CredentialTokens)? = null,
        size: Long = DEFAULT_CACHE_SIZE
): WalletImageProvider {
    // Create cache shared by both Picasso instances
    val cache = Cache(File(root, cacheName), size)
    // Build the two instances of Picasso that is needed
    val picasso = buildPicassoInstance(context, cache = cache)
    // Uses the same Cache object as the plain instance, so both clients store responses under one
    // directory and one size limit.
    val securePicasso = buildPicassoInstance(context, cache = cache, credentialTokensProvider = credentialTokensProvider)
    // return a new Provider
    return WalletImageProvider(picasso, securePicasso)
}

fun buildPicassoInstance(
        context: Context,
        cache: Cache,
        credentialTokensProvider: (() -> CredentialTokens)? = null
): Picasso =
        Picasso.Builder(context)
                .downloader(OkHttp3Downloader(buildOfflineOkHttpClient(cache, credentialTokensProvider)))
                .build()
