/*
 * Has no members; HelpPresenter takes an instance but does not store it.
 */
package com.galnelix.com.help

class HelpInteractor
