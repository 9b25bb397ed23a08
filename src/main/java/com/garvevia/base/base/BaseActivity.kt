package com.garvevia.base.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's plain activities. */
abstract class BaseActivity : AppCompatActivity()
