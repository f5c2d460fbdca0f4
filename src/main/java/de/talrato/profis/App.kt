/*
 * Application entry class that inherits all its behaviour from PartnerApplication.
 */
package de.talrato.profis

import unnamed.PartnerApplication

class App : PartnerApplication()
