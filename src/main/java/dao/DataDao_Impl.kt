/*
 * Implements ProfileDataSource by mapping rows to model objects and back through reflection and
 * Gson, instead of code written per table. Reads go through rows, which builds a JsonObject per
 * row keyed by the model's serialized names and lets Gson create the object. Writes go through
 * save, which reads the table's column names and binds each column from the same-named field, all
 * inside one transaction. clear deletes one table's rows, and clearUserData runs it over every
 * table in TABLES inside one transaction.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import app.data.ProfileDataSource
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.UserAddressListResModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ProfileDataSource over the tables AppDatabase_Impl creates. A row's columns carry the model's
 * field names; list fields are stored as JSON text, booleans as 0/1.
 */
class DataDao_Impl(private val db: RoomDatabase) : ProfileDataSource {

    private val gson = Gson()

    /**
     * The highest id is taken as the current profile; an empty table gives null.
     */
    override fun getProfile(): ProfileResModel? =
        rows("SELECT * FROM `profile` ORDER BY `id` DESC LIMIT 1", ProfileResModel::class.java).firstOrNull()

    /**
     * Suspends until the write on the IO dispatcher finishes.
     */
    override suspend fun saveProfile(profile: ProfileResModel) = save("profile", listOf(profile))

    override fun clearProfile() = clear("profile")

    override fun getProducts(): List<GetAllProductResItem> = rows("SELECT * FROM `all_product`", GetAllProductResItem::class.java)

    override suspend fun saveProducts(products: List<GetAllProductResItem>) = save("all_product", products)

    override fun clearProducts() = clear("all_product")

    override fun getMyProducts(): List<MyProductResModel> = rows("SELECT * FROM `myProduct`", MyProductResModel::class.java)

    override suspend fun saveMyProducts(products: List<MyProductResModel>) = save("myProduct", products)

    override fun clearMyProducts() = clear("myProduct")

    override fun getAddresses(): List<UserAddressListResModel> = rows("SELECT * FROM `user_address`", UserAddressListResModel::class.java)

    override suspend fun saveAddresses(addresses: List<UserAddressListResModel>) = save("user_address", addresses)

    override fun clearAddresses() = clear("user_address")

    override fun getOpenCases(): List<OpenCaseResModel> = rows("SELECT * FROM `cases`", OpenCaseResModel::class.java)

    /**
     * LIMIT 1 with no ORDER BY returns whichever row the query yields first; an empty table gives
     * null.
     */
    override fun getCaseTrack(): CaseTrackResModel? =
        rows("SELECT * FROM `case_track_data` LIMIT 1", CaseTrackResModel::class.java).firstOrNull()

    override suspend fun saveOpenCases(cases: List<OpenCaseResModel>) = save("cases", cases)

    override fun clearCases() = clear("cases")

    override fun clearCaseTrack() = clear("case_track_data")

    override suspend fun saveReportedProblems(problems: List<ReportedProblemListRes>) = save("reported_problem", problems)

    override fun getReportedProblems(): List<ReportedProblemListRes> = rows("SELECT * FROM `reported_problem`", ReportedProblemListRes::class.java)

    override fun clearReportedProblems() = clear("reported_problem")

    /**
     * The transaction means a failure partway leaves every table as it was, rather than some
     * emptied and some not.
     */
    override fun clearUserData() {
        db.runInTransaction {
            for (table in TABLES) clear(table)
        }
    }

    private fun clear(table: String) {
        // Deletes the rows but keeps the table and its schema.
        db.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
    }

    /**
     * Looks in the class first, then each superclass in turn, and returns the first field declared
     * with that name. Private fields are made accessible. The result is null when no class in the
     * chain declares such a field.
     */
    private fun field(type: Class<*>, name: String): Field? =
        generateSequence<Class<*>>(type) { it.superclass }
            .firstNotNullOfOrNull { runCatching { it.getDeclaredField(name) }.getOrNull() }
            ?.apply { isAccessible = true }

    private fun <T> rows(sql: String, type: Class<T>): List<T> {
        // use closes the cursor even if Gson throws part way through.
        db.query(sql, null).use { cursor ->
            val list = ArrayList<T>()
            while (cursor.moveToNext()) {
                val json = JsonObject()
                for (i in 0 until cursor.columnCount) {
                    // A column with no matching field is skipped, so its value never reaches the
                    // model.
                    val field = field(type, cursor.getColumnName(i)) ?: continue
                    // Gson reads by serialized name, so the key is the annotation's value when
                    // there is one. A field myId marked "my_id" is written as "my_id".
                    val key = field.getAnnotation(SerializedName::class.java)?.value ?: field.name
                    // Null and blob columns match no branch and are left out of the JSON object.
                    when (cursor.getType(i)) {
                        // Booleans are stored as 0/1 and come back as true/false. 0 reads as
                        // false; any other number reads as true.
                        Cursor.FIELD_TYPE_INTEGER -> json.add(key,
                            if (field.type == Boolean::class.javaPrimitiveType || field.type == Boolean::class.javaObjectType)
                                JsonPrimitive(cursor.getLong(i) != 0L) else JsonPrimitive(cursor.getLong(i)))
                        Cursor.FIELD_TYPE_FLOAT -> json.addProperty(key, cursor.getDouble(i))
                        // List-typed fields hold JSON text, which is parsed into a JSON tree so
                        // Gson can build the list. Other strings stay plain string values.
                        Cursor.FIELD_TYPE_STRING -> json.add(key,
                            if (List::class.java.isAssignableFrom(field.type)) JsonParser.parseString(cursor.getString(i))
                            else JsonPrimitive(cursor.getString(i)))
                    }
                }
                list.add(gson.fromJson(json, type))
            }
            return list
        }
    }

    /**
     * The write runs on the IO dispatcher, so it stays off the caller's thread.
     */
    private suspend fun save(table: String, items: List<Any>) = withContext(Dispatchers.IO) {
        // An empty list writes nothing and leaves the table as it is.
        if (items.isEmpty()) return@withContext
        // LIMIT 0 yields no rows but still reports the column names. The insert therefore names
        // every column of the table, in the table's order.
        val columns = db.query("SELECT * FROM `$table` LIMIT 0", null).use { it.columnNames }
        // OR REPLACE makes a row with an existing primary key replace the stored one. Three
        // columns a, b and c give "INSERT OR REPLACE INTO `t` (`a`,`b`,`c`) VALUES (?,?,?)".
        val sql = "INSERT OR REPLACE INTO `$table` (" + columns.joinToString(",") { "`$it`" } +
            ") VALUES (" + columns.joinToString(",") { "?" } + ")"
        // One transaction and one compiled statement serve all items. Parameter indexes start at
        // 1, hence i + 1.
        db.runInTransaction {
            db.compileStatement(sql).use { statement ->
            for (item in items) {
                columns.forEachIndexed { i, column ->
                    val index = i + 1
                    // An id of 0 lets SQLite assign the key, as Room's autoGenerate does.
                    when (val value = field(item.javaClass, column)?.get(item)) {
                        // A missing field or a null value binds NULL. Booleans become 1/0 to match
                        // what rows reads back, and any other object, such as a list, is stored as
                        // Gson JSON text.
                        null -> statement.bindNull(index)
                        is Boolean -> statement.bindLong(index, if (value) 1 else 0)
                        is Double, is Float -> statement.bindDouble(index, (value as Number).toDouble())
                        is Number -> if (column == "id" && value.toLong() == 0L) statement.bindNull(index)
                            else statement.bindLong(index, value.toLong())
                        is String -> statement.bindString(index, value)
                        else -> statement.bindString(index, gson.toJson(value))
                    }
                }
                // Each round binds every column again, so no value from the previous item carries
                // over into this insert.
                statement.executeInsert()
            }
            }
        }
    }

    companion object {
        /**
         * The tables that clearUserData empties.
         */
        private val TABLES = listOf("profile", "myProduct", "cases", "all_product", "user_address",
            "case_track_data", "reported_problem")

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
