/*
 * Wraps one Android SharedPreferences file in typed put and get methods. Every writer funnels into
 * a single shared editor and, unless batchMode is set, commits with applyChanges before returning
 * this so calls can be chained. Types that SharedPreferences cannot hold natively are encoded on
 * the way in and decoded on the way out by the matching getter: Byte and Short as Int, Char,
 * BigInteger and BigDecimal as strings, Double as raw long bits, byte arrays and Java-serialized
 * objects as Base64 strings, and other objects as Gson JSON. The getBoolean, getInt, getShort and
 * getString readers can fall back to a default held in an Android resource and convert it to the
 * requested type.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import android.util.TypedValue

import com.google.gson.Gson

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger

import kotlin.reflect.KClass

open class TypedPreferences(val context: Context, private val fileName: String? = null) {

    /**
     * When false, each put and remove ends by calling applyChanges; applyChanges sets it back to
     * false after committing.
     */
    private var batchMode = false

    /**
     * These serve as the default defValue arguments of getBoolean, getShort and getInt when the
     * caller passes none.
     */
    private var defaultBoolean = false
    private var defaultShort: Short = 0
    private var defaultInt = 0
    
    private val preferences: SharedPreferences
    /**
     * A single editor is created once and reused by every writer, so edits pile up in it until
     * applyChanges commits them.
     */
    private val editor: SharedPreferences.Editor

    /**
     * A null or empty fileName selects the app's default preferences file; any other name opens
     * that file in private mode.
     */
    init {
        preferences = if (fileName.isNullOrEmpty()) { PreferenceManager.getDefaultSharedPreferences(context) } else { context.getSharedPreferences(fileName, Context.MODE_PRIVATE) }
        editor = preferences.edit()
    }

    /**
     * Gson is built on the first putObject or getObject call, not when the preferences object is
     * created.
     */
    private val gsonHolder = lazy { Gson() }
    protected val gson by gsonHolder

    private var defaultBigInteger = BigInteger.ZERO
    private var defaultBigDecimal = BigDecimal.ZERO
    private var defaultString = ""

    private var defaultStrings: Set<String> = HashSet(0)
    private var defaultBytes = ByteArray(0)

    /**
     * Returns null when the key is absent, which lets the typed string getters tell "missing"
     * apart from an empty value.
     */
    fun getRawString(key: String): String? = preferences.getString(key, null)
    fun getRawStringSet(key: String): Set<String>? = preferences.getStringSet(key, null)

    /**
     * toPlainString avoids exponent notation, so a value of 1E+3 is stored as "1000", and
     * getBigDecimal reads it back with scale 0. A null value clears the key.
     */
    fun putBigDecimal(key: String, value: BigDecimal?): TypedPreferences {
        return putString(key, value?.toPlainString())
    }

    /**
     * The value is stored as its decimal string, for example "12345678901234567890", and
     * getBigInteger parses it back.
     */
    fun putBigInteger(key: String, value: BigInteger?): TypedPreferences {
        return putString(key, value?.toString())
    }

    /**
     * Bytes are kept as a Base64 string, because SharedPreferences has no byte-array type;
     * getBytes reverses this with the same flags.
     */
    fun putBytes(key: String, value: ByteArray?): TypedPreferences {
        if (value == null) { editor.putString(key, null) } else {
            val string = Base64.encodeToString(value, Base64.DEFAULT)
            editor.putString(key, string)
        }

        if (!batchMode) applyChanges()
        return this
    }

    /**
     * Resolves the key from a string resource id, then delegates to putBoolean.
     */
    fun putBooleanByRes(keyRes: Int, value: Boolean?): TypedPreferences = putBoolean(context.getString(keyRes), value)
    /**
     * A null value removes the key instead of storing a value, so getBooleanOrNull returns null
     * afterwards.
     */
    fun putBoolean(key: String, value: Boolean?): TypedPreferences {
        if (value == null) remove(key) else editor.putBoolean(key, value)
        if (!batchMode) applyChanges()
        return this
    }

    /**
     * A Byte is widened to Int for storage, so getByteOrNull must be used to narrow it back.
     */
    fun putByte(key: String, value: Byte?): TypedPreferences = putInt(key, value?.toInt())
    /**
     * A Char is stored as a one-character string; getCharOrNull returns its first character.
     */
    fun putChar(key: String, value: Char?): TypedPreferences {
        editor.putString(key, value?.toString())
        if (!batchMode) applyChanges()
        return this
    }

    // Doubles are kept as their raw long bits to preserve full precision
    fun putDouble(key: String, value: Double?): TypedPreferences {
        // Because the key holds a long, reading it with getLongOrNull yields the bit pattern and
        // not the number; use getDoubleOrNull instead.
        if (value == null) remove(key) else editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        if (!batchMode) applyChanges()
        return this
    }

    fun putFloat(key: String, value: Float?): TypedPreferences {
        if (value == null) remove(key) else editor.putFloat(key, value)
        if (!batchMode) applyChanges()
        return this
    }

    /**
     * A null value removes the key, the same as putBoolean, putFloat and putLong do.
     */
    fun putInt(key: String, value: Int?): TypedPreferences {
        if (value == null) remove(key) else editor.putInt(key, value)
        if (!batchMode) applyChanges()
        return this
    }

    fun putLong(key: String, value: Long?): TypedPreferences {
        if (value == null) remove(key) else editor.putLong(key, value)
        if (!batchMode) applyChanges()
        return this
    }

    /**
     * A non-null value is serialized to a JSON string with Gson, and getObject parses it back when
     * given the target class.
     */
    fun putObject(key: String, value: Any?): TypedPreferences {
        if (value == null) { editor.putString(key, null) } else {
            val string = gson.toJson(value)
            editor.putString(key, string)
        }

        if (!batchMode) applyChanges()
        return this
    }

    /**
     * The object is written with Java serialization into an in-memory buffer, and its bytes are
     * then stored through putBytes as Base64. Both streams are closed by use before the buffer is
     * read.
     */
    fun putSerializable(key: String, value: Serializable?): TypedPreferences {
        if (value != null) {
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream -> objectOutputStream.writeObject(value) }
                putBytes(key, byteArrayOutputStream.toByteArray())
            }
        } else putBytes(key, null)

        if (!batchMode) applyChanges()
        return this
    }

    /**
     * A Short is widened to Int for storage; getShortOrNull narrows it back.
     */
    fun putShort(key: String, value: Short?): TypedPreferences = putInt(key, value?.toInt())
    fun putStringByRes(keyRes: Int, value: CharSequence?): TypedPreferences = putString(context.getString(keyRes), value)
    /**
     * Any CharSequence is flattened with toString, so styled text loses its spans. Null clears the
     * key.
     */
    fun putString(key: String, value: CharSequence?): TypedPreferences {
        editor.putString(key, value?.toString())
        if (!batchMode) applyChanges()
        return this
    }

    /**
     * The set is handed to the editor as is; getRawStringSet reads it back, or returns null when
     * it is absent.
     */
    fun putStringSet(key: String, values: Set<String>?): TypedPreferences {
        editor.putStringSet(key, values)
        if (!batchMode) applyChanges()
        return this
    }

    fun remove(key: String): TypedPreferences {
        editor.remove(key)
        if (!batchMode) applyChanges()
        return this
    }

    /**
     * Reports whether any value, of any type, is stored under the key; the ...OrNull getters rely
     * on it to detect a missing entry.
     */
    fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * apply writes the changes to memory at once and to disk in the background, so nothing here
     * reports a failed disk write.
     */
    fun applyChanges() {
        editor.apply()
        batchMode = false
    }

    /**
     * Parses the stored string, so a value that is not numeric throws NumberFormatException; a
     * missing key gives null.
     */
    fun getBigDecimal(key: String): BigDecimal? {
        val string = getRawString(key)
        return if (string != null) BigDecimal(string) else null
    }

    /**
     * Parses the stored decimal string; a missing key gives null and a value that is not numeric
     * throws NumberFormatException.
     */
    fun getBigInteger(key: String): BigInteger? {
        val string = getRawString(key)
        return if (string != null) BigInteger(string) else null
    }

    /**
     * An empty stored string is treated like a missing key and gives null rather than an empty
     * array.
     */
    fun getBytes(key: String): ByteArray? {
        val string = getRawString(key)
        return if (string == null || string.isEmpty()) {
            null
        } else {
            Base64.decode(string, Base64.DEFAULT)
        }
    }

    /**
     * Looks up the key text from a string resource id, then uses the string-key overload with the
     * same default rules.
     */
    fun getBoolean(keyRes: Int, defValue: Boolean = defaultBoolean, defRes: Int = -1): Boolean {
        return getBoolean(context.getString(keyRes), defValue, defRes)
    }

    /**
     * Resolution order: the stored value if the key exists, else defValue when defRes is not
     * positive, else the resource defRes converted to Boolean.
     */
    fun getBoolean(key: String, defValue: Boolean, defRes: Int): Boolean {
        val value = getBooleanOrNull(key)
        if (value != null) {
            return value
        } else {
            if (defRes <= 0) {
                return defValue
            } else {
                // Fall back to the default declared in resources, converted to the requested type
                val outputClass: KClass<*> = Boolean::class
                // An array resource can only become a Set; because the target here is Boolean, an
                // array default throws ClassCastException.
                return if (context.resources.getResourceTypeName(defRes) == "array") {
                    val res = context.resources.getStringArray(defRes)
                    if (outputClass == Set::class) {
                        res.toSet() as Boolean
                    } else {
                        throw ClassCastException("Invalid resource.")
                    }
                } else {
                    val typedValue = TypedValue()
                    // resolveRefs set to true follows resource references, so typedValue holds the
                    // final value and its type.
                    context.resources.getValue(defRes, typedValue, true)

                    when (typedValue.type) {
                        // A bool resource default is returned directly for Boolean.
                        TypedValue.TYPE_INT_BOOLEAN -> {
                            when (outputClass) {
                                Boolean::class -> context.resources.getBoolean(defRes)
                                String::class -> context.resources.getBoolean(defRes).toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Boolean
                        }

                        // An integer resource counts as true when it is non-zero, so a default of
                        // 5 gives true and 0 gives false. A resource written in hex has a
                        // different type and falls through to the throwing branch.
                        TypedValue.TYPE_INT_DEC -> {
                            val int = typedValue.data

                            when (outputClass) {
                                Boolean::class -> int != 0
                                Byte::class -> int.toByte()
                                Short::class -> int.toShort()
                                Int::class -> int
                                Long::class -> int.toLong()
                                Float::class -> int.toFloat()
                                Double::class -> int.toDouble()
                                BigInteger::class -> int.toBigInteger()
                                BigDecimal::class -> int.toLong().toBigDecimal()
                                Char::class -> int.toString()[0]
                                String::class -> int.toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Boolean
                        }

                        // A float resource counts as true when it is not 0F, so 0.5 gives true.
                        TypedValue.TYPE_FLOAT -> {
                            val float = typedValue.float

                            when (outputClass) {
                                Boolean::class -> float != 0F
                                Byte::class -> float.toInt().toByte()
                                Short::class -> float.toInt().toShort()
                                Int::class -> float.toInt()
                                Long::class -> float.toLong()
                                Float::class -> float
                                Double::class -> float.toDouble()
                                BigInteger::class -> float.toLong().toBigInteger()
                                BigDecimal::class -> float.toString().toBigDecimal()
                                Char::class -> float.toString()[0]
                                String::class -> float.toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Boolean
                        }

                        // String.toBoolean gives true only for "true" in any letter case, so a
                        // default of "yes" gives false.
                        TypedValue.TYPE_STRING -> {
                            val string = context.getString(defRes)

                            when (outputClass) {
                                Boolean::class -> string.toBoolean()
                                Byte::class -> string.toByte()
                                Short::class -> string.toShort()
                                Int::class -> string.toInt()
                                Long::class -> string.toLong()
                                Float::class -> string.toFloat()
                                Double::class -> string.toDouble()
                                BigInteger::class -> string.toBigInteger()
                                BigDecimal::class -> string.toBigDecimal()
                                Char::class -> string[0]
                                String::class -> string
                                ByteArray::class -> context.resources.openRawResource(defRes).readBytes()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Boolean
                        }

                        else -> throw ClassCastException("Invalid resource.")
                    }
                }
            }
        }
    }

    /**
     * preferences.getBoolean alone cannot tell a stored false from a missing key, so contains is
     * checked first and a missing key gives null.
     */
    fun getBooleanOrNull(key: String): Boolean? = if (contains(key)) preferences.getBoolean(key, false) else null

    /**
     * The stored Int is truncated to its low 8 bits, so a stored 300 becomes 300 - 256 = 44, and a
     * stored 128 becomes -128.
     */
    fun getByteOrNull(key: String): Byte? = if (contains(key)) preferences.getInt(key, 0).toByte() else null

    /**
     * A missing key and an empty stored string both give null; otherwise the first character is
     * returned, even when the string is longer.
     */
    fun getCharOrNull(key: String): Char? {
        val string = preferences.getString(key, null)
        return when {
            string.isNullOrEmpty() -> null
            else -> string[0]
        }
    }

    /**
     * The stored long bits are turned back into the exact double that putDouble saved, including
     * NaN and negative zero.
     */
    fun getDoubleOrNull(key: String): Double? = if (contains(key)) java.lang.Double.longBitsToDouble(preferences.getLong(key, 0L)) else null

    /**
     * A missing key gives null rather than the 0F placeholder default.
     */
    fun getFloatOrNull(key: String): Float? = if (contains(key)) preferences.getFloat(key, 0F) else null

    /**
     * Looks up the key text from a string resource id; defValue defaults to defaultInt and defRes
     * to -1, meaning no resource.
     */
    fun getInt(keyRes: Int, defValue: Int = defaultInt, defRes: Int = -1): Int {
        return getInt(context.getString(keyRes), defValue, defRes)
    }

    /**
     * Resolution order: the stored Int, else defValue when defRes is not positive, else the
     * resource defRes converted to Int.
     */
    fun getInt(key: String, defValue: Int, defRes: Int): Int {
        val value = getIntOrNull(key)
        if (value != null) {
            return value
        } else {
            if (defRes <= 0) {
                return defValue
            } else {
                // Fall back to the default declared in resources, converted to the requested type
                val outputClass: KClass<*> = Int::class
                // An array resource cannot become Int, so it throws ClassCastException.
                return if (context.resources.getResourceTypeName(defRes) == "array") {
                    val res = context.resources.getStringArray(defRes)
                    if (outputClass == Set::class) {
                        res.toSet() as Int
                    } else {
                        throw ClassCastException("Invalid resource.")
                    }
                } else {
                    val typedValue = TypedValue()
                    context.resources.getValue(defRes, typedValue, true)

                    when (typedValue.type) {
                        // A bool resource cannot be turned into an Int here, so a boolean default
                        // throws ClassCastException.
                        TypedValue.TYPE_INT_BOOLEAN -> {
                            when (outputClass) {
                                Boolean::class -> context.resources.getBoolean(defRes)
                                String::class -> context.resources.getBoolean(defRes).toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Int
                        }

                        // An integer resource default is returned as is, so a value of 42 gives
                        // 42.
                        TypedValue.TYPE_INT_DEC -> {
                            val int = typedValue.data

                            when (outputClass) {
                                Boolean::class -> int != 0
                                Byte::class -> int.toByte()
                                Short::class -> int.toShort()
                                Int::class -> int
                                Long::class -> int.toLong()
                                Float::class -> int.toFloat()
                                Double::class -> int.toDouble()
                                BigInteger::class -> int.toBigInteger()
                                BigDecimal::class -> int.toLong().toBigDecimal()
                                Char::class -> int.toString()[0]
                                String::class -> int.toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Int
                        }

                        // Float.toInt truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
                        TypedValue.TYPE_FLOAT -> {
                            val float = typedValue.float

                            when (outputClass) {
                                Boolean::class -> float != 0F
                                Byte::class -> float.toInt().toByte()
                                Short::class -> float.toInt().toShort()
                                Int::class -> float.toInt()
                                Long::class -> float.toLong()
                                Float::class -> float
                                Double::class -> float.toDouble()
                                BigInteger::class -> float.toLong().toBigInteger()
                                BigDecimal::class -> float.toString().toBigDecimal()
                                Char::class -> float.toString()[0]
                                String::class -> float.toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Int
                        }

                        // The string is parsed with toInt, so "12" gives 12 while "1.5" or "abc"
                        // throws NumberFormatException.
                        TypedValue.TYPE_STRING -> {
                            val string = context.getString(defRes)

                            when (outputClass) {
                                Boolean::class -> string.toBoolean()
                                Byte::class -> string.toByte()
                                Short::class -> string.toShort()
                                Int::class -> string.toInt()
                                Long::class -> string.toLong()
                                Float::class -> string.toFloat()
                                Double::class -> string.toDouble()
                                BigInteger::class -> string.toBigInteger()
                                BigDecimal::class -> string.toBigDecimal()
                                Char::class -> string[0]
                                String::class -> string
                                ByteArray::class -> context.resources.openRawResource(defRes).readBytes()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Int
                        }

                        else -> throw ClassCastException("Invalid resource.")
                    }
                }
            }
        }
    }

    /**
     * A missing key gives null; a key that holds a type other than Int makes SharedPreferences
     * throw ClassCastException.
     */
    fun getIntOrNull(key: String): Int? = if (contains(key)) preferences.getInt(key, 0) else null

    /**
     * A missing key gives null; keys written by putDouble also hold longs, and for them this
     * returns raw bits.
     */
    fun getLongOrNull(key: String): Long? = if (contains(key)) preferences.getLong(key, 0L) else null

    /**
     * A missing key passes null to Gson, which returns null; stored JSON that does not match
     * classOfT makes Gson throw.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val string = preferences.getString(key, null)
        return gson.fromJson(string, classOfT)
    }

    /**
     * Reads the Base64 bytes written by putSerializable and deserializes them; the object is
     * checked with classOfT.cast, which throws ClassCastException on a type mismatch.
     */
    fun <T : Serializable> getSerializable(key: String, classOfT: Class<T>): T? {
        val result: T?

        val bytes = getBytes(key)
        // Missing and empty data both give null without opening a stream.
        if (bytes == null || bytes.isEmpty()) {
            result = null
        } else {
            // use closes the object stream, and with it the byte stream, even when readObject
            // throws.
            ObjectInputStream(ByteArrayInputStream(bytes)).use { objectInputStream ->
                result = classOfT.cast(objectInputStream.readObject())
            }
        }

        return result
    }

    /**
     * Same resolution order as getInt, but it takes only a string key, and the result is narrowed
     * to Short.
     */
    fun getShort(key: String, defValue: Short = defaultShort, defRes: Int = -1): Short {
        val value = getShortOrNull(key)
        if (value != null) {
            return value
        } else {
            if (defRes <= 0) {
                return defValue
            } else {
                // Fall back to the default declared in resources, converted to the requested type
                val outputClass: KClass<*> = Short::class
                // An array resource cannot become Short, so it throws ClassCastException.
                return if (context.resources.getResourceTypeName(defRes) == "array") {
                    val res = context.resources.getStringArray(defRes)
                    if (outputClass == Set::class) {
                        res.toSet() as Short
                    } else {
                        throw ClassCastException("Invalid resource.")
                    }
                } else {
                    val typedValue = TypedValue()
                    context.resources.getValue(defRes, typedValue, true)

                    when (typedValue.type) {
                        // A bool resource has no Short form here, so it throws ClassCastException.
                        TypedValue.TYPE_INT_BOOLEAN -> {
                            when (outputClass) {
                                Boolean::class -> context.resources.getBoolean(defRes)
                                String::class -> context.resources.getBoolean(defRes).toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Short
                        }

                        // Int.toShort keeps the low 16 bits, so an integer resource of 70000
                        // becomes 70000 - 65536 = 4464.
                        TypedValue.TYPE_INT_DEC -> {
                            val int = typedValue.data

                            when (outputClass) {
                                Boolean::class -> int != 0
                                Byte::class -> int.toByte()
                                Short::class -> int.toShort()
                                Int::class -> int
                                Long::class -> int.toLong()
                                Float::class -> int.toFloat()
                                Double::class -> int.toDouble()
                                BigInteger::class -> int.toBigInteger()
                                BigDecimal::class -> int.toLong().toBigDecimal()
                                Char::class -> int.toString()[0]
                                String::class -> int.toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Short
                        }

                        // The float is truncated to Int and then narrowed, so 3.9 gives 3.
                        TypedValue.TYPE_FLOAT -> {
                            val float = typedValue.float

                            when (outputClass) {
                                Boolean::class -> float != 0F
                                Byte::class -> float.toInt().toByte()
                                Short::class -> float.toInt().toShort()
                                Int::class -> float.toInt()
                                Long::class -> float.toLong()
                                Float::class -> float
                                Double::class -> float.toDouble()
                                BigInteger::class -> float.toLong().toBigInteger()
                                BigDecimal::class -> float.toString().toBigDecimal()
                                Char::class -> float.toString()[0]
                                String::class -> float.toString()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Short
                        }

                        // String.toShort rejects values outside the Short range, so "40000" throws
                        // NumberFormatException rather than wrapping.
                        TypedValue.TYPE_STRING -> {
                            val string = context.getString(defRes)

                            when (outputClass) {
                                Boolean::class -> string.toBoolean()
                                Byte::class -> string.toByte()
                                Short::class -> string.toShort()
                                Int::class -> string.toInt()
                                Long::class -> string.toLong()
                                Float::class -> string.toFloat()
                                Double::class -> string.toDouble()
                                BigInteger::class -> string.toBigInteger()
                                BigDecimal::class -> string.toBigDecimal()
                                Char::class -> string[0]
                                String::class -> string
                                ByteArray::class -> context.resources.openRawResource(defRes).readBytes()
                                else -> throw ClassCastException("Invalid resource.")
                            } as Short
                        }

                        else -> throw ClassCastException("Invalid resource.")
                    }
                }
            }
        }
    }

    /**
     * The stored Int is narrowed to 16 bits, the same way putShort widened it; a missing key gives
     * null.
     */
    fun getShortOrNull(key: String): Short? = if (contains(key)) preferences.getInt(key, 0).toShort() else null

    /**
     * Looks up the key text from a string resource id; defValue defaults to defaultString and
     * defRes to -1.
     */
    fun getString(keyRes: Int, defValue: String = defaultString, defRes: Int = -1): String {
        return getString(context.getString(keyRes), defValue, defRes)
    }

    /**
     * The stored string wins; when it is missing, the Elvis branch returns defValue when defRes is
     * not positive, else the resource defRes converted to text. A key that holds a non-string type
     * makes getString throw ClassCastException.
     */
    fun getString(key: String, defValue: String = defaultString, defRes: Int = -1): String {
        return getRawString(key) ?: if (defRes <= 0) {
            defValue
        } else {
            // Fall back to the default declared in resources, converted to the requested type
            val outputClass: KClass<*> = String::class
            // An array resource cannot become a single String, so it throws ClassCastException.
            if (context.resources.getResourceTypeName(defRes) == "array") {
                val res = context.resources.getStringArray(defRes)
                if (outputClass == Set::class) {
                    res.toSet() as String
                } else {
                    throw ClassCastException("Invalid resource.")
                }
            } else {
                val typedValue = TypedValue()
                context.resources.getValue(defRes, typedValue, true)

                when (typedValue.type) {
                    // A bool resource becomes "true" or "false".
                    TypedValue.TYPE_INT_BOOLEAN -> {
                        when (outputClass) {
                            Boolean::class -> context.resources.getBoolean(defRes)
                            String::class -> context.resources.getBoolean(defRes).toString()
                            else -> throw ClassCastException("Invalid resource.")
                        } as String
                    }

                    // An integer resource becomes its decimal text, so 42 gives "42".
                    TypedValue.TYPE_INT_DEC -> {
                        val int = typedValue.data

                        when (outputClass) {
                            Boolean::class -> int != 0
                            Byte::class -> int.toByte()
                            Short::class -> int.toShort()
                            Int::class -> int
                            Long::class -> int.toLong()
                            Float::class -> int.toFloat()
                            Double::class -> int.toDouble()
                            BigInteger::class -> int.toBigInteger()
                            BigDecimal::class -> int.toLong().toBigDecimal()
                            Char::class -> int.toString()[0]
                            String::class -> int.toString()
                            else -> throw ClassCastException("Invalid resource.")
                        } as String
                    }

                    // A float resource becomes Float.toString text, so 2.5 gives "2.5".
                    TypedValue.TYPE_FLOAT -> {
                        val float = typedValue.float

                        when (outputClass) {
                            Boolean::class -> float != 0F
                            Byte::class -> float.toInt().toByte()
                            Short::class -> float.toInt().toShort()
                            Int::class -> float.toInt()
                            Long::class -> float.toLong()
                            Float::class -> float
                            Double::class -> float.toDouble()
                            BigInteger::class -> float.toLong().toBigInteger()
                            BigDecimal::class -> float.toString().toBigDecimal()
                            Char::class -> float.toString()[0]
                            String::class -> float.toString()
                            else -> throw ClassCastException("Invalid resource.")
                        } as String
                    }

                    // A string resource default is returned unchanged; other resource types, such
                    // as colors or dimensions, throw ClassCastException.
                    TypedValue.TYPE_STRING -> {
                        val string = context.getString(defRes)

                        when (outputClass) {
                            Boolean::class -> string.toBoolean()
                            Byte::class -> string.toByte()
                            Short::class -> string.toShort()
                            Int::class -> string.toInt()
                            Long::class -> string.toLong()
                            Float::class -> string.toFloat()
                            Double::class -> string.toDouble()
                            BigInteger::class -> string.toBigInteger()
                            BigDecimal::class -> string.toBigDecimal()
                            Char::class -> string[0]
                            String::class -> string
                            ByteArray::class -> context.resources.openRawResource(defRes).readBytes()
                            else -> throw ClassCastException("Invalid resource.")
                        } as String
                    }

                    else -> throw ClassCastException("Invalid resource.")
                }
            }
        }
    }
}
