/*
 * Captures ReadBookConfig.Config as a Gson type, which importReadConfig uses when it parses
 * readConfig.json.
 */
package com.zalvoza.bbappyjjc.read.ui

import com.google.gson.reflect.TypeToken

class ReadConfigTypeToken:TypeToken<ReadBookConfig.Config>()
