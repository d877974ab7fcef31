package com.zalvoza.bbappyjjc.read

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the novel and comic readers.
 */
abstract class VMBaseActivity : AppCompatActivity()
