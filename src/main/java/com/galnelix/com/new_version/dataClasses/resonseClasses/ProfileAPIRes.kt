package com.galnelix.com.new_version.dataClasses.resonseClasses

//Class create to get the instance of the comman API res class
class ProfileAPIRes : CommonApiRes<ProfileResModel>()
