package com.syrira.realgreen.tool.realminteraction

import com.brisavio.models.healthprovider.Gender
import com.brisavio.models.healthprovider.InsuranceCarrier
import com.brisavio.models.healthprovider.InsurancePlan
import com.brisavio.models.healthprovider.Physician
import com.brisavio.models.healthprovider.Practice
import com.brisavio.models.healthprovider.Specialty
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrira.realgreen.core.tool.RealmMapper
import com.syrira.realgreen.finddoctor.model.record.InsuranceRecord
import com.syrira.realgreen.finddoctor.model.record.PhysicianRecord
import com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord
import java.util.ArrayList

@JvmField
val INSURANCE_MAPPER: RealmMapper.Mapper<InsuranceRecord, InsurancePlan> = object : RealmMapper.Mapper<InsuranceRecord, InsurancePlan> {
  // A null record maps to null.
  override fun map(value: InsuranceRecord?) = value?.toModel()
}

@JvmField
val PHYSICIAN_MAPPER: RealmMapper.Mapper<PhysicianRecord, Physician> = object : RealmMapper.Mapper<PhysicianRecord, Physician> {
  override fun map(value: PhysicianRecord?) = value?.toModel()
}

@JvmField
val SPECIALTY_MAPPER: RealmMapper.Mapper<SpecialtyRecord, Specialty> = object : RealmMapper.Mapper<SpecialtyRecord, Specialty> {
  override fun map(value: SpecialtyRecord?) = value?.toModel()
}

fun InsuranceRecord.toModel() = InsurancePlan().let { insurance ->
  insurance.id = serverId

  insurance.name = name

  // A carrier is always attached, even if carrierId and carrierName are unset.
  val carrier = InsuranceCarrier().apply {
    id = carrierId
    name = carrierName
  }
  insurance.carrier = carrier

  insurance
}

fun InsurancePlan.toRecord() = InsuranceRecord().apply {
  serverId = id
  name = this@toRecord.name

  // Without a carrier, carrierId and carrierName keep their defaults.
  if (carrier != null) {
    carrierId = carrier.id
    carrierName = carrier.name
  }
}

fun PhysicianRecord.toModel(): Physician {
  val gson = ParsingUtil.getGson()
  val physician = Physician().apply {
    id = serverId

    bio = this@toModel.bio
    firstName = this@toModel.firstName
    lastName = this@toModel.lastName
    fullName = this@toModel.fullName

    yearsOfExperience = this@toModel.yearsOfExperience

    // Throws unless the stored string is a Gender constant name. It is meant to pair with the
    // gender.toString() written by toRecord.
    gender = Gender.valueOf(this@toModel.gender)
    // Read with ParsingUtil.gson, while toRecord writes these JSON strings with a plain Gson.
    languages = gson.fromJson(languagesJson, object : TypeToken<ArrayList<String>>() {}.type)

    practices = gson.fromJson(practicesJson, object : TypeToken<ArrayList<Practice>>() {}.type)
  }

  // A null or empty list leaves physician.specialties unset rather than empty.
  if (specialties != null && !specialties.isEmpty()) {
    val specialties = ArrayList<Specialty>(specialties.size)
    for (item in this.specialties) specialties.add(item.toModel())
    physician.specialties = specialties
  }

  if (insurances != null && !insurances.isEmpty()) {
    val insurances = ArrayList<InsurancePlan>(insurances.size)
    for (item in this.insurances) insurances.add(item.toModel())
    physician.insurances = insurances
  }

  physician.profileImage = profileImage

  return physician
}

/**
 * Specialties and insurances are not copied into the record, so they must be set separately.
 */
fun Physician.toRecord(): PhysicianRecord {
  val gson = Gson()
  return PhysicianRecord().apply {
    serverId = id

    bio = this@toRecord.bio
    firstName = this@toRecord.firstName
    lastName = this@toRecord.lastName
    fullName = this@toRecord.fullName

    yearsOfExperience = this@toRecord.yearsOfExperience

    gender = this@toRecord.gender.toString()
    languagesJson = gson.toJson(languages)

    practicesJson = gson.toJson(practices)

    profileImage = this@toRecord.profileImage
  }
}

fun SpecialtyRecord.toModel() = Specialty().apply {
  id = serverId

  name = this@toModel.name

  popularity = this@toModel.popularity
}

fun Specialty.toRecord() = SpecialtyRecord().apply {
  serverId = id

  name = this@toRecord.name

  popularity = this@toRecord.popularity
}
