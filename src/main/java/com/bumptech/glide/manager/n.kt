package com.bumptech.glide.manager

/** A type ApdidClient declares; no member of it is called, so it stays a marker. */
interface n
