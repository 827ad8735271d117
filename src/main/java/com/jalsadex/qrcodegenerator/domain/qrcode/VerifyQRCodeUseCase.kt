/*
 * Turns a QR payload string of back-to-back records, each a two-digit id, a two-digit decimal
 * length and that many value characters, into a PLXQRCodeTransaction. execute clears the optional
 * fields, peels records off the front of the string one at a time and passes each id and value to
 * verify, which stores a model object in the matching field. The transaction is then built from
 * those fields. Id "29" acts as a marker whose length is skipped; after it, accountFilled changes
 * how "00" and "05" are stored. The fields are shared between execute and verify, so execute is
 * synchronized to allow one parse per instance at a time.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.domain.ProcessorUseCase
import com.jalsadex.qrcodegenerator.domain.models.AdditionalDataFieldTemplate
import com.jalsadex.qrcodegenerator.domain.models.Additionalunreservedtemplate
import com.jalsadex.qrcodegenerator.domain.models.Additionalunreservedtemplate2
import com.jalsadex.qrcodegenerator.domain.models.Additionalunreservedtemplate3
import com.jalsadex.qrcodegenerator.domain.models.City
import com.jalsadex.qrcodegenerator.domain.models.CountryCode
import com.jalsadex.qrcodegenerator.domain.models.Currency
import com.jalsadex.qrcodegenerator.domain.models.DateTime
import com.jalsadex.qrcodegenerator.domain.models.GloballyUniqueIdentifier
import com.jalsadex.qrcodegenerator.domain.models.HasTip
import com.jalsadex.qrcodegenerator.domain.models.Mcc
import com.jalsadex.qrcodegenerator.domain.models.MerchantBranchCode
import com.jalsadex.qrcodegenerator.domain.models.MerchantId
import com.jalsadex.qrcodegenerator.domain.models.MerchantName
import com.jalsadex.qrcodegenerator.domain.models.MerchantUserId
import com.jalsadex.qrcodegenerator.domain.models.NationalIdentifier
import com.jalsadex.qrcodegenerator.domain.models.Optional
import com.jalsadex.qrcodegenerator.domain.models.OptionalApiResponse91
import com.jalsadex.qrcodegenerator.domain.models.OptionalApiResponse92
import com.jalsadex.qrcodegenerator.domain.models.PLXQRCodeTransaction
import com.jalsadex.qrcodegenerator.domain.models.PayIntentId
import com.jalsadex.qrcodegenerator.domain.models.PayloadFormatIndicator
import com.jalsadex.qrcodegenerator.domain.models.PointOfInitiationMethod
import com.jalsadex.qrcodegenerator.domain.models.QRCodeDataSignature
import com.jalsadex.qrcodegenerator.domain.models.QrCreationDate
import com.jalsadex.qrcodegenerator.domain.models.ReferenceLabel
import com.jalsadex.qrcodegenerator.domain.models.SignatureKeyIdentifier
import com.jalsadex.qrcodegenerator.domain.models.Tip
import com.jalsadex.qrcodegenerator.domain.models.TransactionAmount
import com.jalsadex.qrcodegenerator.domain.models.ValueofConvenienceFeeFixed

class VerifyQRCodeUseCase: ProcessorUseCase<String, PLXQRCodeTransaction>() {
    /**
     * The lateinit fields are never reset; reading one at the end that no record has set throws
     * UninitializedPropertyAccessException, so a payload needs records 53, 54, 58, 59, a 00 after
     * 29, and a 90 that yields a national identifier.
     */
    private lateinit var payloadFormatIndicator: PayloadFormatIndicator
    private var pointOfInitiationMethod: PointOfInitiationMethod = PointOfInitiationMethod()
    private var globallyUniqueIdentifier:GloballyUniqueIdentifier? = null
    private lateinit var merchantId:MerchantId
    private var merchantUserId:MerchantUserId? = null
    private lateinit var mcc:Mcc
    private lateinit var transactionAmount:TransactionAmount
    private lateinit var merchantName:MerchantName
    private lateinit var currency:Currency
    private lateinit var countryCode:CountryCode
    private var valueofConvenienceFeeFixed:ValueofConvenienceFeeFixed? = null
    private var additionalDataFieldTemplate:AdditionalDataFieldTemplate? = null
    private var merchantBranchCode:MerchantBranchCode? = null
    private var additionalunreservedtemplate:Additionalunreservedtemplate? = null
    private var dateTime:DateTime? = null
    private var signaturekeyidentifier:SignatureKeyIdentifier? = null
    private var payIntentId:PayIntentId? = null
    private var qrCreationDate:QrCreationDate? = null
    private var additionalunreservedtemplate2:Additionalunreservedtemplate2? = null
    private var additionalunreservedtemplate3:Additionalunreservedtemplate3? = null
    private var hasTip:HasTip? = null
    private var tip:Tip? = null
    private var city:City? = null
    private var referenceLabel:ReferenceLabel? = null
    private lateinit var nationalIdentifier:NationalIdentifier
    private var qRcodedatasignature:QRCodeDataSignature? = null
    private var version:String? = null
    /**
     * Becomes true once a "29" record is read and stays true for the rest of that parse.
     */
    private var accountFilled = false

    @Synchronized
    override fun execute(parameters: String): PLXQRCodeTransaction {
        var input = parameters
        var check = true
        // Stays "old" unless a record 91 yields a non-null signature key identifier.
        version = "old"
        accountFilled = false
        // Clears every nullable field so optional records from an earlier call do not leak into
        // this result.
        pointOfInitiationMethod = PointOfInitiationMethod()
        globallyUniqueIdentifier = null; merchantUserId = null; valueofConvenienceFeeFixed = null; additionalDataFieldTemplate = null
        merchantBranchCode = null; additionalunreservedtemplate = null; dateTime = null; signaturekeyidentifier = null
        payIntentId = null; qrCreationDate = null; additionalunreservedtemplate2 = null; additionalunreservedtemplate3 = null
        hasTip = null; tip = null; city = null; referenceLabel = null; qRcodedatasignature = null
        // Each pass consumes one whole record; e.g. "5303840" gives id "53", length 3, value
        // "840", leaves an empty string and ends the loop.
        while(check){
            val id = getId(input)

            input = input.substring(2)
            if(id == "29"){
                accountFilled = true
                // Example: "2930" followed by "0012..." skips "30", and the next pass reads id
                // "00" with accountFilled already true, so it becomes the merchant id.
                input = input.substring(2)  //Omit template length, its sub-fields are read at top level
                continue
            }

            // Parsed as decimal, so a value is at most 99 characters; non-digit length characters
            // throw NumberFormatException.
            val length = getLength(input)

            input = input.substring(2)
            val value = getValue(input, length)

            // A length larger than the remaining text makes the earlier substring call throw
            // StringIndexOutOfBoundsException.
            input = input.substring(length)

            // Runs after the record is cut off, so ids that verify does not match are consumed and
            // ignored.
            verify(id, value)

            if(input.isEmpty()){
                check = false
            }

        }

        // Optional fields pass through as null; the merchant user id falls back to an empty string
        // when no "05" followed a "29".
        return PLXQRCodeTransaction(merchantId.merchantIdValue, merchantUserId?.nationalIdentifierValue ?: "", merchantName.merchantNameValue, currency.getCurrencyCode(), dateTime?.dateTime, version, transactionAmount.amount, hasTip?.hasTip(), tip?.tip, city?.city, countryCode.getCode(), payIntentId?.id, merchantBranchCode?.merchantBranchCode, nationalIdentifier.nationalIdentifierValue)
    }

    /**
     * These helpers read only from the start of input; execute must cut each consumed part off
     * before calling the next one.
     */
    private fun getId(input: String): String{
        return input.substring(0,2)
    }
    private fun getLength(input: String): Int{
        return Integer.parseInt(input.substring(0, 2))
    }
    private fun getValue(input: String, length:Int): String{
        return input.substring(0, length)
    }

    private fun verify(id: String, value: String){
        when(id){
            "00" -> {
                // Before a "29", id "00" is the payload format indicator; after it, the same id
                // holds the merchant id.
                if(!accountFilled) payloadFormatIndicator = PayloadFormatIndicator(value)
                else merchantId = MerchantId(value)
            }
            "01" -> pointOfInitiationMethod = PointOfInitiationMethod(value)
            "05" -> {
                // Every "05" sets the reference label, but only one after "29" also sets the
                // merchant user id.
                if(accountFilled) merchantUserId = MerchantUserId(value)
                referenceLabel = ReferenceLabel(value)
            }
            "50" -> signaturekeyidentifier = SignatureKeyIdentifier(value)
            "52" -> mcc = Mcc(value)
            "54" -> transactionAmount = TransactionAmount(value)
            "53" -> currency = Currency(value)
            "58" -> countryCode = CountryCode(value)
            "59" -> merchantName = MerchantName(value)
            "60" -> city = City(value)
            "90" ->{
                // Record 90 holds nested data that Optional parses and hands back through this
                // callback; the !! throws NullPointerException if no national identifier is given.
                Optional().from(value) { payIntentId, merchantBranchCode, dateTime, nationalIdentifier, globallyUniqueIdentifier ->
                    this.payIntentId = payIntentId
                    this.merchantBranchCode = merchantBranchCode
                    this.dateTime = dateTime
                    this.nationalIdentifier = nationalIdentifier!!
                    this.globallyUniqueIdentifier = globallyUniqueIdentifier
                }
            }
            "91" -> {
                // The raw value is kept as a template, and it is also parsed for the key
                // identifier and signature.
                additionalunreservedtemplate2 = Additionalunreservedtemplate2(value)
                OptionalApiResponse91().from(value){signaturekeyidentifier, qrCodedatasignature ->
                    this.signaturekeyidentifier = signaturekeyidentifier
                    this.qRcodedatasignature = qrCodedatasignature

                    if(this.signaturekeyidentifier != null)
                    {version = "new"}
                }
            }
            "92" -> {
                // If this callback runs, its pay intent id replaces any set by an earlier record
                // 90, so the later record in the payload wins.
                OptionalApiResponse92().from(value){payIntentId, qrCreationDate ->
                    this.payIntentId = payIntentId
                    this.qrCreationDate = qrCreationDate
                }
                additionalunreservedtemplate = Additionalunreservedtemplate(value)
                additionalunreservedtemplate3 = Additionalunreservedtemplate3(value)
            }
            "55" -> hasTip = HasTip(value)
            "56"->{
                // The same value fills both the tip and the fixed convenience fee.
                tip = Tip(value)
                valueofConvenienceFeeFixed = ValueofConvenienceFeeFixed(value)
            }
            "62" -> additionalDataFieldTemplate = AdditionalDataFieldTemplate(value)
        }
    }
}
