/*
 * Maps MessageDAO objects onto rows of the MessageDAO table in a Realm database. Per-object
 * accessors read and write the row through column keys, and static helpers create rows from JSON,
 * copy objects in, bulk-insert them and make detached copies. A MessageDAOColumnInfo holds the 16
 * column keys, looked up by name from the schema, and the accessors and insert helpers address
 * cells with those keys. A proxy gets its realm, row, column info and default-value flag from a
 * thread-local context that newProxyInstance fills before construction and
 * realm$injectObjectContext reads. The expected schema, built once at class load, declares the
 * same 16 columns and which may be null, and the setters, JSON readers and toString follow that
 * nullability.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syrira.realgreen.messaging.data.MessageDAO;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses MessageDAO so that a managed object's field accessors go to its database row instead
 * of Java fields. A proxy is tied to one realm and one row through proxyState. Both proxyState and
 * columnInfo stay null until realm$injectObjectContext runs, so any accessor called before then
 * fails with NullPointerException.
 */
public class com_syrira_realgreen_messaging_data_MessageDAORealmProxy extends MessageDAO implements RealmObjectProxy,
        com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface {

    /**
     * Holds the column key of each MessageDAO property for one schema. The keys come from the
     * schema passed to the constructor, so they match that realm's table layout. A proxy receives
     * its instance from the object context (see realm$injectObjectContext) instead of constructing
     * its own.
     */
    static final class MessageDAOColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as the schema declaration. Each key is
         * read in the constructor, copied field by field in copy, and used by the accessors and
         * insert helpers to address a column.
         */
        long referenceColKey;
        long topicReferenceColKey;
        long conversationReferenceColKey;
        long textContentColKey;
        long sentDtColKey;
        long statusColKey;
        long messageTypeColKey;
        long senderTypeColKey;
        long senderNameColKey;
        long sponsorColKey;
        long isForwardMessageColKey;
        long forwardReferenceColKey;
        long forwardTitleColKey;
        long forwardIconColKey;
        long forwardTextColKey;
        long hasAttachmentsColKey;

        MessageDAOColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for 16 columns, matching the 16 keys assigned below and the 16
            // properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three places.
            super(16);
            // Looks up the stored schema of the class by its internal name, the same name returned
            // by getSimpleClassName and held by ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageDAO");
            // addColumnDetails takes the Java field name, the internal column name and the class
            // schema, records the mapping in the base class and returns the column key. Here both
            // names are the same string for every property.
            this.referenceColKey = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.topicReferenceColKey = addColumnDetails("topicReference", "topicReference", objectSchemaInfo);
            this.conversationReferenceColKey = addColumnDetails("conversationReference", "conversationReference", objectSchemaInfo);
            this.textContentColKey = addColumnDetails("textContent", "textContent", objectSchemaInfo);
            this.sentDtColKey = addColumnDetails("sentDt", "sentDt", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.messageTypeColKey = addColumnDetails("messageType", "messageType", objectSchemaInfo);
            this.senderTypeColKey = addColumnDetails("senderType", "senderType", objectSchemaInfo);
            this.senderNameColKey = addColumnDetails("senderName", "senderName", objectSchemaInfo);
            this.sponsorColKey = addColumnDetails("sponsor", "sponsor", objectSchemaInfo);
            this.isForwardMessageColKey = addColumnDetails("isForwardMessage", "isForwardMessage", objectSchemaInfo);
            this.forwardReferenceColKey = addColumnDetails("forwardReference", "forwardReference", objectSchemaInfo);
            this.forwardTitleColKey = addColumnDetails("forwardTitle", "forwardTitle", objectSchemaInfo);
            this.forwardIconColKey = addColumnDetails("forwardIcon", "forwardIcon", objectSchemaInfo);
            this.forwardTextColKey = addColumnDetails("forwardText", "forwardText", objectSchemaInfo);
            this.hasAttachmentsColKey = addColumnDetails("hasAttachments", "hasAttachments", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records mutability, then
         * copy transfers the sixteen keys, so the new instance addresses the same columns as src.
         */
        MessageDAOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh MessageDAOColumnInfo with the same keys; the mutable flag is passed to
         * the base class unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageDAOColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here. A key left out would stay 0 in a copy made through
         * the copy constructor instead of taking the source's value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing a ColumnInfo of another model class fails with
            // ClassCastException.
            final MessageDAOColumnInfo src = (MessageDAOColumnInfo) rawSrc;
            final MessageDAOColumnInfo dst = (MessageDAOColumnInfo) rawDst;
            dst.referenceColKey = src.referenceColKey;
            dst.topicReferenceColKey = src.topicReferenceColKey;
            dst.conversationReferenceColKey = src.conversationReferenceColKey;
            dst.textContentColKey = src.textContentColKey;
            dst.sentDtColKey = src.sentDtColKey;
            dst.statusColKey = src.statusColKey;
            dst.messageTypeColKey = src.messageTypeColKey;
            dst.senderTypeColKey = src.senderTypeColKey;
            dst.senderNameColKey = src.senderNameColKey;
            dst.sponsorColKey = src.sponsorColKey;
            dst.isForwardMessageColKey = src.isForwardMessageColKey;
            dst.forwardReferenceColKey = src.forwardReferenceColKey;
            dst.forwardTitleColKey = src.forwardTitleColKey;
            dst.forwardIconColKey = src.forwardIconColKey;
            dst.forwardTextColKey = src.forwardTextColKey;
            dst.hasAttachmentsColKey = src.hasAttachmentsColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor dereferences it.
     */
    private MessageDAOColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row and tracks whether construction is still underway. It
     * is null until realm$injectObjectContext assigns it, and that null is also the guard that
     * makes that method's setup run once.
     */
    private ProxyState<MessageDAO> proxyState;

    /**
     * proxyState is assigned nowhere but realm$injectObjectContext, so that method must have run
     * before this body. Marking construction finished switches the setters from their
     * default-value branch to their normal branch, which validates the realm first.
     */
    com_syrira_realgreen_messaging_data_MessageDAORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls keep the first context: once proxyState exists, the method returns
        // without reading the thread-local again.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this thread-local context just before invoking the constructor
        // and clears it right after. This method must run inside that window to see the realm, row
        // and column info meant for this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds MessageDAO column info, which newProxyInstance
        // supplies from the realm schema.
        columnInfo = (MessageDAOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made during construction write to
        // the row or are dropped. newProxyInstance passes false, so wrapping an existing row
        // cannot overwrite its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names travel with the proxy state; newProxyInstance passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid stops access to a closed realm, or to one used from the wrong thread, before
     * the row is read. The column itself is stored as a 64-bit integer.
     */
    @Override
    public int realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int by dropping the high 32 bits, so a stored 4294967301
        // (2^32 + 5) would read back as 5. Values written from an int through the setter below
        // round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.referenceColKey);
    }

    /**
     * Setters have two paths. During construction the write goes through the table with the
     * default flag and skips the validity check. After construction it goes straight to the row,
     * following checkIfValid.
     */
    @Override
    public void realmSet$reference(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the context disallows defaults, a write made during construction is silently
            // dropped and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Addresses the cell by table, column key and the row's object key. The trailing true
            // marks the write as a default value rather than an ordinary change.
            row.getTable().setLong(columnInfo.referenceColKey, row.getObjectKey(), value, true);
        } else {
            // After construction every write validates the realm first, so writing through a proxy
            // of a closed realm fails before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.referenceColKey, value);
        }
    }

    /**
     * Returns the stored string. The column is declared required and the setter refuses null.
     */
    @Override
    public String realmGet$topicReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicReferenceColKey);
    }

    /**
     * topicReference is a required column, so both paths throw IllegalArgumentException for null.
     * The exception is a write dropped during construction: it returns before the null check and
     * so ignores a null silently.
     */
    @Override
    public void realmSet$topicReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the row is fetched but before any write, so a rejected
            // value leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topicReference' to null.");
            }
            row.getTable().setString(columnInfo.topicReferenceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topicReference' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.topicReferenceColKey, value);
        }
    }

    /**
     * Reads the required conversationReference column after the usual validity check. For rows
     * written through the setter below, the result is non-null.
     */
    @Override
    public String realmGet$conversationReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conversationReferenceColKey);
    }

    /**
     * Same two-path write as the other required strings; once defaults are accepted, null is
     * refused with IllegalArgumentException in either path.
     */
    @Override
    public void realmSet$conversationReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversationReference' to null.");
            }
            row.getTable().setString(columnInfo.conversationReferenceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversationReference' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.conversationReferenceColKey, value);
        }
    }

    /**
     * textContent is the one optional string column in the schema, so this getter can return null.
     */
    @Override
    public String realmGet$textContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textContentColKey);
    }

    /**
     * Unlike the other string setters, this one stores null as a database null rather than
     * rejecting it. Both the construction path and the normal path branch on the null.
     */
    @Override
    public void realmSet$textContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull on the table carries the same default flag as the string write below it,
                // so a null default is recorded the same way as a text default.
                row.getTable().setNull(columnInfo.textContentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textContentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // After construction, a null clears the cell through the row; the validity check
                // has already run above.
                proxyState.getRow$realm().setNull(columnInfo.textContentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textContentColKey, value);
            }
        }
    }

    /**
     * Reads the full 64-bit value with no narrowing, unlike reference.
     */
    @Override
    public long realmGet$sentDt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.sentDtColKey);
    }

    /**
     * A primitive long cannot be null, so there is no null check; 0 is stored like any other
     * value.
     */
    @Override
    public void realmSet$sentDt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sentDtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sentDtColKey, value);
        }
    }

    /**
     * Reads the required status column as stored; no mapping or validation of its content happens
     * here.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Required-string setter: once defaults are accepted, null throws in both paths. Any non-null
     * value, including an empty string, is stored as given.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Returns the stored messageType text unchanged.
     */
    @Override
    public String realmGet$messageType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageTypeColKey);
    }

    /**
     * Follows the required-string pattern. After construction, checkIfValid runs before the null
     * check, so a closed realm is reported before a null argument.
     */
    @Override
    public void realmSet$messageType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageType' to null.");
            }
            row.getTable().setString(columnInfo.messageTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.messageTypeColKey, value);
        }
    }

    /**
     * Same validity check and read as the other required string getters, against senderTypeColKey.
     */
    @Override
    public String realmGet$senderType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderTypeColKey);
    }

    /**
     * The thrown message names senderType, which tells apart failures from the JSON readers that
     * route nulls into this setter.
     */
    @Override
    public void realmSet$senderType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderType' to null.");
            }
            row.getTable().setString(columnInfo.senderTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.senderTypeColKey, value);
        }
    }

    /**
     * senderName is returned as stored, with no fallback for empty text.
     */
    @Override
    public String realmGet$senderName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
    }

    /**
     * Both paths target senderNameColKey; the construction path uses the row's object key to
     * address the table directly.
     */
    @Override
    public void realmSet$senderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderName' to null.");
            }
            row.getTable().setString(columnInfo.senderNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.senderNameColKey, value);
        }
    }

    /**
     * Reads the required sponsor string after validating the realm.
     */
    @Override
    public String realmGet$sponsor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sponsorColKey);
    }

    /**
     * Same required-string pattern. A JSON null routed here from createOrUpdateUsingJsonObject
     * surfaces as this IllegalArgumentException.
     */
    @Override
    public void realmSet$sponsor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sponsor' to null.");
            }
            row.getTable().setString(columnInfo.sponsorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sponsor' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.sponsorColKey, value);
        }
    }

    /**
     * Reads a boolean column; the primitive return type leaves no null case to handle.
     */
    @Override
    public boolean realmGet$isForwardMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isForwardMessageColKey);
    }

    /**
     * Booleans need no null check. During construction, true and false are both written with the
     * default flag when defaults are accepted.
     */
    @Override
    public void realmSet$isForwardMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isForwardMessageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isForwardMessageColKey, value);
        }
    }

    /**
     * forwardReference is a required column, so a non-null value is demanded for every message
     * regardless of isForwardMessage.
     */
    @Override
    public String realmGet$forwardReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.forwardReferenceColKey);
    }

    /**
     * No link to isForwardMessage is enforced here; the two columns are written independently.
     */
    @Override
    public void realmSet$forwardReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardReference' to null.");
            }
            row.getTable().setString(columnInfo.forwardReferenceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardReference' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.forwardReferenceColKey, value);
        }
    }

    /**
     * Reads the required forwardTitle string after the validity check.
     */
    @Override
    public String realmGet$forwardTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.forwardTitleColKey);
    }

    /**
     * Required-string setter for forwardTitle with the same construction and normal paths as the
     * others.
     */
    @Override
    public void realmSet$forwardTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardTitle' to null.");
            }
            row.getTable().setString(columnInfo.forwardTitleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardTitle' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.forwardTitleColKey, value);
        }
    }

    /**
     * forwardIcon is stored and returned as plain text; this class does not interpret it.
     */
    @Override
    public String realmGet$forwardIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.forwardIconColKey);
    }

    /**
     * Null is refused here just as for forwardTitle, even when the message is not a forward.
     */
    @Override
    public void realmSet$forwardIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardIcon' to null.");
            }
            row.getTable().setString(columnInfo.forwardIconColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardIcon' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.forwardIconColKey, value);
        }
    }

    /**
     * Reads the required forwardText column.
     */
    @Override
    public String realmGet$forwardText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.forwardTextColKey);
    }

    /**
     * Same null rule and two-path write as the other forward fields.
     */
    @Override
    public void realmSet$forwardText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardText' to null.");
            }
            row.getTable().setString(columnInfo.forwardTextColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.forwardTextColKey, value);
        }
    }

    /**
     * hasAttachments is a plain stored flag; nothing here counts or loads attachments.
     */
    @Override
    public boolean realmGet$hasAttachments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasAttachmentsColKey);
    }

    /**
     * Primitive boolean setter, written in either path without a null check.
     */
    @Override
    public void realmSet$hasAttachments(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasAttachmentsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasAttachmentsColKey, value);
        }
    }

    /**
     * Describes the MessageDAO table as this model expects it: 16 persisted properties and no
     * computed ones, in the same order as MessageDAOColumnInfo reads them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the internal class name, the persisted property count and the computed
        // property count; the counts size the builder.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageDAO", 16, 0);
        // The three flags after the type are primary key, indexed and required; no property here
        // is a primary key or indexed.
        builder.addPersistedProperty("reference", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("topicReference", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("conversationReference", RealmFieldType.STRING, false, false, true);
        // textContent is the only property whose required flag is false, which is why its setter
        // stores null while the other string setters throw.
        builder.addPersistedProperty("textContent", RealmFieldType.STRING, false, false,
                false);
        // sentDt is an INTEGER column like reference, but it holds the full long range.
        builder.addPersistedProperty("sentDt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("messageType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("senderType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("senderName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("sponsor", RealmFieldType.STRING, false, false, true);
        // The boolean properties are required too, matching their primitive Java types.
        builder.addPersistedProperty("isForwardMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("forwardReference", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("forwardTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("forwardIcon", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("forwardText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("hasAttachments", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from the given schema. The constructor looks up the MessageDAO
     * class in it, so the schema must contain that class.
     */
    public static MessageDAOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageDAOColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema lookup and by the schema builder.
     */
    public static String getSimpleClassName() {
        return "MessageDAO";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MessageDAO";
    }

    /**
     * Creates a new managed MessageDAO row and fills it from the JSON keys present. Keys absent
     * from the JSON leave the row as creation left it, and keys not named below are ignored.
     */
    @SuppressWarnings("cast")
    public static MessageDAO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
 throws JSONException {

        // Creating through the realm first means every setter below writes straight to the managed
        // row. The true accepts default values during construction, and the empty list excludes no
        // fields.
        final MessageDAO obj = realm.createObjectInternal(MessageDAO.class, true, Collections.<String> emptyList());

        // The cast reaches the realmSet$ accessors, which on this proxy write to the row because
        // construction has finished.
        final com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface objProxy = (com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) obj;
        // has() separates a missing key, which is skipped, from an explicit JSON null, which
        // isNull() reports.
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                // reference is a primitive int, so a JSON null cannot be stored and the method
                // throws before any setter call.
                throw new IllegalArgumentException("Trying to set non-nullable field 'reference' to null.");
            } else {
                // getInt accepts a JSON number or a numeric string and throws JSONException for
                // anything it cannot coerce. A fractional number such as 3.7 is truncated to 3.
                objProxy.realmSet$reference((int) json.getInt("reference"));
            }
        }
        if (json.has("topicReference")) {
            if (json.isNull("topicReference")) {
                // A JSON null for a required string is handed to the setter, which throws
                // IllegalArgumentException, so the null is rejected there rather than here.
                objProxy.realmSet$topicReference(null);
            } else {
                objProxy.realmSet$topicReference((String) json.getString("topicReference"));
            }
        }
        if (json.has("conversationReference")) {
            if (json.isNull("conversationReference")) {
                objProxy.realmSet$conversationReference(null);
            } else {
                objProxy.realmSet$conversationReference((String) json.getString("conversationReference"));
            }
        }
        if (json.has("textContent")) {
            if (json.isNull("textContent")) {
                // textContent is optional, so a JSON null clears it through the setter instead of
                // failing.
                objProxy.realmSet$textContent(null);
            } else {
                objProxy.realmSet$textContent((String) json.getString("textContent"));
            }
        }
        if (json.has("sentDt")) {
            if (json.isNull("sentDt")) {
                // Same primitive null rule as for reference, applied to the long sentDt.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sentDt' to null.");
            } else {
                // getLong coerces numbers and numeric strings and keeps the full 64-bit range.
                objProxy.realmSet$sentDt((long) json.getLong("sentDt"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("messageType")) {
            if (json.isNull("messageType")) {
                objProxy.realmSet$messageType(null);
            } else {
                objProxy.realmSet$messageType((String) json.getString("messageType"));
            }
        }
        if (json.has("senderType")) {
            if (json.isNull("senderType")) {
                objProxy.realmSet$senderType(null);
            } else {
                objProxy.realmSet$senderType((String) json.getString("senderType"));
            }
        }
        if (json.has("senderName")) {
            if (json.isNull("senderName")) {
                objProxy.realmSet$senderName(null);
            } else {
                objProxy.realmSet$senderName((String) json.getString("senderName"));
            }
        }
        if (json.has("sponsor")) {
            if (json.isNull("sponsor")) {
                objProxy.realmSet$sponsor(null);
            } else {
                objProxy.realmSet$sponsor((String) json.getString("sponsor"));
            }
        }
        if (json.has("isForwardMessage")) {
            if (json.isNull("isForwardMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isForwardMessage' to null.");
            } else {
                // getBoolean accepts a JSON boolean, or the strings true and false in any letter
                // case; other values raise JSONException.
                objProxy.realmSet$isForwardMessage((boolean) json.getBoolean("isForwardMessage"));
            }
        }
        if (json.has("forwardReference")) {
            if (json.isNull("forwardReference")) {
                objProxy.realmSet$forwardReference(null);
            } else {
                objProxy.realmSet$forwardReference((String) json.getString("forwardReference"));
            }
        }
        if (json.has("forwardTitle")) {
            if (json.isNull("forwardTitle")) {
                objProxy.realmSet$forwardTitle(null);
            } else {
                objProxy.realmSet$forwardTitle((String) json.getString("forwardTitle"));
            }
        }
        if (json.has("forwardIcon")) {
            if (json.isNull("forwardIcon")) {
                objProxy.realmSet$forwardIcon(null);
            } else {
                objProxy.realmSet$forwardIcon((String) json.getString("forwardIcon"));
            }
        }
        if (json.has("forwardText")) {
            if (json.isNull("forwardText")) {
                objProxy.realmSet$forwardText(null);
            } else {
                objProxy.realmSet$forwardText((String) json.getString("forwardText"));
            }
        }
        if (json.has("hasAttachments")) {
            if (json.isNull("hasAttachments")) {
                // Like isForwardMessage, this primitive flag turns a JSON null into an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasAttachments' to null.");
            } else {
                objProxy.realmSet$hasAttachments((boolean) json.getBoolean("hasAttachments"));
            }
        }
        // Returns the managed object itself, not a copy.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged MessageDAO, then copies it into the
     * realm in one step. Fields missing from the stream keep whatever the MessageDAO constructor
     * left in them.
     */
    @SuppressWarnings("cast")
    public static MessageDAO createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is unmanaged, so the setters below act on MessageDAO's own fields, not on a
        // row; nothing reaches the realm until copyToRealm at the end.
        final MessageDAO obj = new MessageDAO();
        final com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface objProxy = (com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) obj;
        // The reader must be positioned at the start of an object or beginObject throws. endObject
        // at the end consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively. If a name repeats, the later value
            // overwrites the earlier one.
            String name = reader.nextName();
            if (name.equals("reference")) {
                // peek inspects the next token without consuming it, so the null branch has to
                // skip it explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null before throwing leaves the reader past that value, though
                    // the exception still ends the parse.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reference' to null.");
                } else {
                    // nextInt accepts a numeric token or a numeric string. It throws
                    // NumberFormatException when the value is not an exact int, for example 3.5 or
                    // 3000000000.
                    objProxy.realmSet$reference((int) reader.nextInt());
                }
            } else if (name.equals("topicReference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is passed to the unmanaged object's setter; this method adds no
                    // check of its own for it.
                    objProxy.realmSet$topicReference(null);
                } else {
                    objProxy.realmSet$topicReference((String) reader.nextString());
                }
            } else if (name.equals("conversationReference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conversationReference(null);
                } else {
                    objProxy.realmSet$conversationReference((String) reader.nextString());
                }
            } else if (name.equals("textContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textContent(null);
                } else {
                    objProxy.realmSet$textContent((String) reader.nextString());
                }
            } else if (name.equals("sentDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sentDt' to null.");
                } else {
                    // nextLong reads the full 64-bit range and throws NumberFormatException for
                    // non-integral values.
                    objProxy.realmSet$sentDt((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("messageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$messageType(null);
                } else {
                    objProxy.realmSet$messageType((String) reader.nextString());
                }
            } else if (name.equals("senderType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$senderType(null);
                } else {
                    objProxy.realmSet$senderType((String) reader.nextString());
                }
            } else if (name.equals("senderName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$senderName(null);
                } else {
                    objProxy.realmSet$senderName((String) reader.nextString());
                }
            } else if (name.equals("sponsor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sponsor(null);
                } else {
                    objProxy.realmSet$sponsor((String) reader.nextString());
                }
            } else if (name.equals("isForwardMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isForwardMessage' to null.");
                } else {
                    // nextBoolean consumes a JSON true or false; any other token raises
                    // IllegalStateException.
                    objProxy.realmSet$isForwardMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("forwardReference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forwardReference(null);
                } else {
                    objProxy.realmSet$forwardReference((String) reader.nextString());
                }
            } else if (name.equals("forwardTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forwardTitle(null);
                } else {
                    objProxy.realmSet$forwardTitle((String) reader.nextString());
                }
            } else if (name.equals("forwardIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forwardIcon(null);
                } else {
                    objProxy.realmSet$forwardIcon((String) reader.nextString());
                }
            } else if (name.equals("forwardText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forwardText(null);
                } else {
                    objProxy.realmSet$forwardText((String) reader.nextString());
                }
            } else if (name.equals("hasAttachments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasAttachments' to null.");
                } else {
                    objProxy.realmSet$hasAttachments((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm inserts a new row and returns its managed proxy; the unmanaged object built
        // above is not what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by handing realm, row and column info to the
     * constructor through the thread-local context.
     */
    private static com_syrira_realgreen_messaging_data_MessageDAORealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false disables default values, so setter calls made during construction cannot overwrite
        // the row's stored data. Column info comes from the realm schema, not from the caller.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MessageDAO.class), false, Collections.<String>emptyList());
        com_syrira_realgreen_messaging_data_MessageDAORealmProxy obj = new com_syrira_realgreen_messaging_data_MessageDAORealmProxy();
        // Clearing right after construction keeps this context from reaching the next proxy
        // created on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a realm at the same path, and
     * reuses a copy already made during this operation. Otherwise it copies the object in as a new
     * row.
     */
    public static MessageDAO copyOrUpdate(Realm realm, MessageDAOColumnInfo columnInfo,
            MessageDAO object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache lookup and copy, like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The threadId comparison comes before the path check, so a live object from
                // another thread is rejected even when both realms share a file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm file, so it is
                // returned as-is instead of being duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same copy operation, so
        // one source copied twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageDAO) cachedRealmObject;
        }

        // update, cache and flags are passed through to copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from all sixteen field values of newObject and returns a proxy over it,
     * recording that proxy in cache.
     */
    public static MessageDAO copy(Realm realm, MessageDAOColumnInfo columnInfo,
            MessageDAO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Repeats the cache lookup so that direct callers of copy get the same duplicate
        // protection as callers of copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageDAO) cachedRealmObject;
        }

        // Reads through the accessor interface, which works for unmanaged objects and for proxies
        // of other realms alike.
        com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface realmObjectSource = (com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) newObject;

        Table table = realm.getTable(MessageDAO.class);
        // The builder gathers values keyed by column and writes them when createNewObject is
        // called; flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // reference is widened from int to long for the integer column.
        builder.addInteger(columnInfo.referenceColKey, realmObjectSource.realmGet$reference());
        builder.addString(columnInfo.topicReferenceColKey, realmObjectSource.realmGet$topicReference());
        builder.addString(columnInfo.conversationReferenceColKey, realmObjectSource.realmGet$conversationReference());
        // String values are passed as read, including a null for textContent, the optional column.
        builder.addString(columnInfo.textContentColKey, realmObjectSource.realmGet$textContent());
        builder.addInteger(columnInfo.sentDtColKey, realmObjectSource.realmGet$sentDt());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.messageTypeColKey, realmObjectSource.realmGet$messageType());
        builder.addString(columnInfo.senderTypeColKey, realmObjectSource.realmGet$senderType());
        builder.addString(columnInfo.senderNameColKey, realmObjectSource.realmGet$senderName());
        builder.addString(columnInfo.sponsorColKey, realmObjectSource.realmGet$sponsor());
        builder.addBoolean(columnInfo.isForwardMessageColKey, realmObjectSource.realmGet$isForwardMessage());
        builder.addString(columnInfo.forwardReferenceColKey, realmObjectSource.realmGet$forwardReference());
        builder.addString(columnInfo.forwardTitleColKey, realmObjectSource.realmGet$forwardTitle());
        builder.addString(columnInfo.forwardIconColKey, realmObjectSource.realmGet$forwardIcon());
        builder.addString(columnInfo.forwardTextColKey, realmObjectSource.realmGet$forwardText());
        builder.addBoolean(columnInfo.hasAttachmentsColKey, realmObjectSource.realmGet$hasAttachments());

        // The row is created with all gathered values in one call rather than field by field.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row with defaults disabled, so MessageDAO's construction does not
        // overwrite the values just written.
        com_syrira_realgreen_messaging_data_MessageDAORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so later references to the same source reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A live proxy from a realm at the same
     * path is not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, MessageDAO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the realm path is compared for this shortcut.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched once per call, then the native setters
        // write each field by key.
        Table table = realm.getTable(MessageDAO.class);
        long tableNativePtr = table.getNativePtr();
        MessageDAOColumnInfo columnInfo = (MessageDAOColumnInfo) realm.getSchema().getColumnInfo(MessageDAO.class);
        // createRow adds an empty row and yields its key; the fields are filled in afterwards one
        // by one.
        long objKey = OsObject.createRow(table);
        // The key is cached under the source object before the fields are written, so the caller's
        // map links object to row.
        cache.put(object, objKey);
        // The final false on each native setter marks the value as an ordinary write, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.referenceColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$reference(), false);
        String realmGet$topicReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$topicReference();
        // A null string is skipped, leaving that cell as createRow left it; only non-null values
        // are written.
        if (realmGet$topicReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicReferenceColKey, objKey, realmGet$topicReference, false);
        }
        String realmGet$conversationReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$conversationReference();
        if (realmGet$conversationReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationReferenceColKey, objKey, realmGet$conversationReference, false);
        }
        String realmGet$textContent = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
        }
        // Primitive fields have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.sentDtColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sentDt(), false);
        String realmGet$status = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$messageType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$messageType();
        if (realmGet$messageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, objKey, realmGet$messageType, false);
        }
        String realmGet$senderType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderType();
        if (realmGet$senderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderTypeColKey, objKey, realmGet$senderType, false);
        }
        String realmGet$senderName = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
        }
        String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sponsor();
        if (realmGet$sponsor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, objKey, realmGet$sponsor, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isForwardMessageColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$isForwardMessage(), false);
        String realmGet$forwardReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardReference();
        if (realmGet$forwardReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardReferenceColKey, objKey, realmGet$forwardReference, false);
        }
        String realmGet$forwardTitle = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardTitle();
        if (realmGet$forwardTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardTitleColKey, objKey, realmGet$forwardTitle, false);
        }
        String realmGet$forwardIcon = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardIcon();
        if (realmGet$forwardIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardIconColKey, objKey, realmGet$forwardIcon, false);
        }
        String realmGet$forwardText = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardText();
        if (realmGet$forwardText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardTextColKey, objKey, realmGet$forwardText, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$hasAttachments(), false);
        // Returns the key of the freshly created row, which the cache also holds.
        return objKey;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are looked up once, then each object
     * is written the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MessageDAO.class);
        long tableNativePtr = table.getNativePtr();
        MessageDAOColumnInfo columnInfo = (MessageDAOColumnInfo) realm.getSchema().getColumnInfo(MessageDAO.class);
        MessageDAO object = null;
        while (objects.hasNext()) {
            object = (MessageDAO) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or put there by
            // the caller, are not written again, so a repeated object yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy from the same realm path has its existing key recorded and gets
                    // no new row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the steps for this object match the single-object insert, including
                // skipping null strings.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.referenceColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$reference(), false);
                String realmGet$topicReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$topicReference();
                if (realmGet$topicReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicReferenceColKey, objKey, realmGet$topicReference, false);
                }
                String realmGet$conversationReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$conversationReference();
                if (realmGet$conversationReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationReferenceColKey, objKey, realmGet$conversationReference, false);
                }
                String realmGet$textContent = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$textContent();
                if (realmGet$textContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sentDtColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sentDt(), false);
                String realmGet$status = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }
                String realmGet$messageType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$messageType();
                if (realmGet$messageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, objKey, realmGet$messageType, false);
                }
                String realmGet$senderType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderType();
                if (realmGet$senderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderTypeColKey, objKey, realmGet$senderType, false);
                }
                String realmGet$senderName = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
                }
                String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sponsor();
                if (realmGet$sponsor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, objKey, realmGet$sponsor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isForwardMessageColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$isForwardMessage(), false);
                String realmGet$forwardReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardReference();
                if (realmGet$forwardReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardReferenceColKey, objKey, realmGet$forwardReference, false);
                }
                String realmGet$forwardTitle = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardTitle();
                if (realmGet$forwardTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardTitleColKey, objKey, realmGet$forwardTitle, false);
                }
                String realmGet$forwardIcon = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardIcon();
                if (realmGet$forwardIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardIconColKey, objKey, realmGet$forwardIcon, false);
                }
                String realmGet$forwardText = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardText();
                if (realmGet$forwardText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardTextColKey, objKey, realmGet$forwardText, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$hasAttachments(), false);
            }
        }
    }

    /**
     * Writes object as a new row and returns its key, like insert, with one difference: a null
     * string field is written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, MessageDAO object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of the same realm path is returned by key without anything being
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MessageDAO.class);
        long tableNativePtr = table.getNativePtr();
        MessageDAOColumnInfo columnInfo = (MessageDAOColumnInfo) realm.getSchema().getColumnInfo(MessageDAO.class);
        // The row comes from createRow, so each object reaching this point gets a row of its own.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.referenceColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$reference(), false);
        String realmGet$topicReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$topicReference();
        if (realmGet$topicReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicReferenceColKey, objKey, realmGet$topicReference, false);
        } else {
            // nativeSetNull writes a null into the column rather than leaving the cell as
            // createRow left it.
            Table.nativeSetNull(tableNativePtr, columnInfo.topicReferenceColKey, objKey, false);
        }
        String realmGet$conversationReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$conversationReference();
        if (realmGet$conversationReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationReferenceColKey, objKey, realmGet$conversationReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationReferenceColKey, objKey, false);
        }
        String realmGet$textContent = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sentDtColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sentDt(), false);
        String realmGet$status = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$messageType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$messageType();
        if (realmGet$messageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, objKey, realmGet$messageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageTypeColKey, objKey, false);
        }
        String realmGet$senderType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderType();
        if (realmGet$senderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderTypeColKey, objKey, realmGet$senderType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderTypeColKey, objKey, false);
        }
        String realmGet$senderName = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, objKey, false);
        }
        String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sponsor();
        if (realmGet$sponsor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, objKey, realmGet$sponsor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isForwardMessageColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$isForwardMessage(), false);
        String realmGet$forwardReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardReference();
        if (realmGet$forwardReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardReferenceColKey, objKey, realmGet$forwardReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forwardReferenceColKey, objKey, false);
        }
        String realmGet$forwardTitle = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardTitle();
        if (realmGet$forwardTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardTitleColKey, objKey, realmGet$forwardTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forwardTitleColKey, objKey, false);
        }
        String realmGet$forwardIcon = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardIcon();
        if (realmGet$forwardIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardIconColKey, objKey, realmGet$forwardIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forwardIconColKey, objKey, false);
        }
        String realmGet$forwardText = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardText();
        if (realmGet$forwardText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forwardTextColKey, objKey, realmGet$forwardText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forwardTextColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$hasAttachments(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path rules as the bulk insert, and
     * explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MessageDAO.class);
        long tableNativePtr = table.getNativePtr();
        MessageDAOColumnInfo columnInfo = (MessageDAOColumnInfo) realm.getSchema().getColumnInfo(MessageDAO.class);
        MessageDAO object = null;
        while (objects.hasNext()) {
            object = (MessageDAO) objects.next();
            // Cache membership is tested first, so an object seen earlier is skipped even if it is
            // a proxy of another realm.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.referenceColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$reference(), false);
                String realmGet$topicReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$topicReference();
                if (realmGet$topicReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicReferenceColKey, objKey, realmGet$topicReference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.topicReferenceColKey, objKey, false);
                }
                String realmGet$conversationReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$conversationReference();
                if (realmGet$conversationReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationReferenceColKey, objKey, realmGet$conversationReference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversationReferenceColKey, objKey, false);
                }
                String realmGet$textContent = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$textContent();
                if (realmGet$textContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sentDtColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sentDt(), false);
                String realmGet$status = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }
                String realmGet$messageType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$messageType();
                if (realmGet$messageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, objKey, realmGet$messageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageTypeColKey, objKey, false);
                }
                String realmGet$senderType = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderType();
                if (realmGet$senderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderTypeColKey, objKey, realmGet$senderType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderTypeColKey, objKey, false);
                }
                String realmGet$senderName = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, objKey, realmGet$senderName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, objKey, false);
                }
                String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$sponsor();
                if (realmGet$sponsor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, objKey, realmGet$sponsor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isForwardMessageColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$isForwardMessage(), false);
                String realmGet$forwardReference = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardReference();
                if (realmGet$forwardReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardReferenceColKey, objKey, realmGet$forwardReference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forwardReferenceColKey, objKey, false);
                }
                String realmGet$forwardTitle = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardTitle();
                if (realmGet$forwardTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardTitleColKey, objKey, realmGet$forwardTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forwardTitleColKey, objKey, false);
                }
                String realmGet$forwardIcon = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardIcon();
                if (realmGet$forwardIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardIconColKey, objKey, realmGet$forwardIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forwardIconColKey, objKey, false);
                }
                String realmGet$forwardText = ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$forwardText();
                if (realmGet$forwardText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forwardTextColKey, objKey, realmGet$forwardText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forwardTextColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, objKey, ((com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) object).realmGet$hasAttachments(), false);
            }
        }
    }

    /**
     * Makes an unmanaged MessageDAO holding the field values of realmObject. Results are shared
     * through cache, so an object reached again at the same or a greater depth is not copied
     * twice.
     */
    public static MessageDAO createDetachedCopy(MessageDAO realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
        // null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MessageDAO unmanagedObject;
        // On the first visit, the new unmanaged object is cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MessageDAO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 2 is reused for a call at depth 2 or 3. A call at depth 1
            // falls through, lowers minDepth to 1 and refills the same object.
            if (currentDepth >= cachedObject.minDepth) {
                return (MessageDAO) cachedObject.object;
            }
            unmanagedObject = (MessageDAO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface unmanagedCopy = (com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) unmanagedObject;
        com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface realmSource = (com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface) realmObject;
        // Each field is copied through an accessor pair: the setters belong to the unmanaged
        // MessageDAO, the getters to the source.
        unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
        unmanagedCopy.realmSet$topicReference(realmSource.realmGet$topicReference());
        unmanagedCopy.realmSet$conversationReference(realmSource.realmGet$conversationReference());
        unmanagedCopy.realmSet$textContent(realmSource.realmGet$textContent());
        unmanagedCopy.realmSet$sentDt(realmSource.realmGet$sentDt());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$messageType(realmSource.realmGet$messageType());
        unmanagedCopy.realmSet$senderType(realmSource.realmGet$senderType());
        unmanagedCopy.realmSet$senderName(realmSource.realmGet$senderName());
        unmanagedCopy.realmSet$sponsor(realmSource.realmGet$sponsor());
        unmanagedCopy.realmSet$isForwardMessage(realmSource.realmGet$isForwardMessage());
        unmanagedCopy.realmSet$forwardReference(realmSource.realmGet$forwardReference());
        unmanagedCopy.realmSet$forwardTitle(realmSource.realmGet$forwardTitle());
        unmanagedCopy.realmSet$forwardIcon(realmSource.realmGet$forwardIcon());
        unmanagedCopy.realmSet$forwardText(realmSource.realmGet$forwardText());
        unmanagedCopy.realmSet$hasAttachments(realmSource.realmGet$hasAttachments());

        // Returns the cached instance, so every request for this source within the depth limit
        // gets the same object.
        return unmanagedObject;
    }

    /**
     * Describes a live proxy as MessageDAO = proxy[ followed by one {name:value} group per field,
     * comma separated, for example MessageDAO =
     * proxy[{reference:7},{topicReference:t1},...,{hasAttachments:false}].
     */
    @Override
    public String toString() {
        // A deleted row or a closed realm short-circuits to fixed text, so no getter is called on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageDAO = proxy[");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicReference:");
        stringBuilder.append(realmGet$topicReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationReference:");
        stringBuilder.append(realmGet$conversationReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textContent:");
        // textContent is the nullable column; a null prints as the word null.
        stringBuilder.append(realmGet$textContent() != null ? realmGet$textContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentDt:");
        stringBuilder.append(realmGet$sentDt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageType:");
        stringBuilder.append(realmGet$messageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderType:");
        stringBuilder.append(realmGet$senderType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsor:");
        stringBuilder.append(realmGet$sponsor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isForwardMessage:");
        stringBuilder.append(realmGet$isForwardMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forwardReference:");
        stringBuilder.append(realmGet$forwardReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forwardTitle:");
        stringBuilder.append(realmGet$forwardTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forwardIcon:");
        stringBuilder.append(realmGet$forwardIcon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forwardText:");
        stringBuilder.append(realmGet$forwardText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAttachments:");
        stringBuilder.append(realmGet$hasAttachments());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to realm and row for the static helpers, such as copyOrUpdate and
     * insert, that read both through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, which equals also compares, so equal
     * proxies hash equal. Version and frozen state are left out; they only make equals stricter,
     * so the contract still holds.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses 17/31 mixing. If the path and table name both hashed to 0, the result would be 31 *
        // 31 * (31 * 17) = 506447 plus the key term.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 5 gives 5, and key
        // 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realms have the same path, are both frozen or both live,
     * and are at the same version, and when they point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy never equals a plain unmanaged MessageDAO with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_syrira_realgreen_messaging_data_MessageDAORealmProxy aMessageDAO = (com_syrira_realgreen_messaging_data_MessageDAORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMessageDAO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant string comparison: two null paths count as equal, while one null and one
        // non-null do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live object of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same realm make proxies of the same row unequal, for example a
        // frozen copy taken before a later commit.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageDAO.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null-tolerant rule as the path.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within its table, so this is the final identity check.
        if (proxyState.getRow$realm().getObjectKey() != aMessageDAO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
