package com.valrolor.collegeconnect.commons

import com.sun.jersey.core.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Random

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * This class mimics the passphrase-based "Salted__" scheme used by CryptoJS.
 */
class CryptoJs {

    /** The key size. 128, 192 and 256  allowed.  */
    private var KEYSIZE = 256
    /** The iv size. Really just allows for 128 at this point.  */
    private var IVSIZE = 128
    /** The Constant KDFDIGEST.  */
    private var KDFDIGEST = "MD5"
        private set
    /** The Constant APPEND.  */
    private var APPEND = "Salted__"
        private set

    /**
     * The cipher transformation used.
     */
    private var HASHCIPHER = "AES/CBC/PKCS7Padding"
        private set
    /**
     * The Constant AES.
     */
    private var AES = "AES"
        private set
    /** The Constant CHARSETTYPE.  */
    private var CHARSETTYPE = "UTF-8"
        private set

    /**
     * Encrypt.
     * @param plainText the plain text to encrypt.
     * @return the ciphertext.
     */
    @Throws(
        UnsupportedEncodingException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun encrypt(plainText: String?): String
    {
        // Generate salt
        val saltBytes = generateSalt(8)


        // Buffers for the derived key and iv, sized from KEYSIZE and IVSIZE (in bits)
        val keyBytes = ByteArray(KEYSIZE / 8)
        val ivBytes = ByteArray(IVSIZE / 8)

        val passPhrase = "PASSPHRASE_PLACEHOLDER"
        val charsetType = Charset.forName(CHARSETTYPE)
        val passPhraseBytes = passPhrase.toByteArray(charsetType)

        // Generate key and iv using EvpKDF
        EvpKDF(passPhraseBytes, KEYSIZE, IVSIZE, saltBytes, keyBytes, ivBytes)

        // Build the key spec from the derived key bytes
        val keySpec = SecretKeySpec(keyBytes, AES)

        // Generate cipher
        val cipher = Cipher.getInstance(HASHCIPHER)
        val ivParams = IvParameterSpec(ivBytes)

        // Initialize
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParams)

        val ciphertextBytes = cipher.doFinal(plainText!!.toByteArray(charsetType))

        // Layout: APPEND | saltBytes | ciphertextBytes


        val ciphertextWithSaltBytes = ByteArray(APPEND.toByteArray(charsetType).size + saltBytes.size + ciphertextBytes.size)
        System.arraycopy(APPEND.toByteArray(charsetType), 0, ciphertextWithSaltBytes, 0, APPEND.toByteArray(charsetType).size )
        System.arraycopy(saltBytes, 0, ciphertextWithSaltBytes, APPEND.toByteArray(charsetType).size, saltBytes.size)
        System.arraycopy(ciphertextBytes, 0, ciphertextWithSaltBytes, APPEND.toByteArray(charsetType).size + saltBytes.size, ciphertextBytes.size)


        // Result
        val ciphers = Base64.encode(ciphertextWithSaltBytes)


        return String(ciphers, Charsets.UTF_8)

    }


    /**
     * Decrypt.
     *
     * @param password the password
     * @param cipherText the ciphertext
     * @return the string
     */
    @Throws(
        UnsupportedEncodingException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decrypt(password: String, cipherText: String): String {

        val charsetType = Charset.forName(CHARSETTYPE)
        val ciphertextBytes = Base64.decode(cipherText.toByteArray(charsetType))

        // Extract salt, which follows the 8-byte APPEND marker
        val saltBytes = Arrays.copyOfRange(ciphertextBytes, 8, 16)

        // Copy out the bytes actually used for the data
        val onlyCiphertextBytes = Arrays.copyOfRange(ciphertextBytes, 16, ciphertextBytes.size)

        // Generate key and iv
        val keyBytes = ByteArray(KEYSIZE / 8)
        val ivBytes = ByteArray(IVSIZE / 8)
        val passwordBytes = password.toByteArray(charsetType)
        EvpKDF(passwordBytes, KEYSIZE, IVSIZE, saltBytes, keyBytes, ivBytes)

        // Generate Cipher and initialize
        val cipher = Cipher.getInstance(HASHCIPHER)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, AES), IvParameterSpec(ivBytes))

        // Generate plaintext bytes
        val plaintextBytes = cipher.doFinal(onlyCiphertextBytes)


       return String(plaintextBytes, Charsets.UTF_8)
    }

    /**
     * Generate key and iv.
     *
     * @param password the password
     * @param keySize the keysize, 128, 256, etc
     * @param ivSize the iv size, 128.
     * @param salt the salt
     * @param resultKey the result key bytes
     * @param resultIv the result iv bytes
     * @return the byte[]
     * @throws NoSuchAlgorithmException the no such algorithm exception
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun EvpKDF(
        password: ByteArray, keySize: Int, ivSize: Int, salt: ByteArray,
        resultKey: ByteArray, resultIv: ByteArray
    ): ByteArray {
        return EvpKDF(password, keySize, ivSize, salt, 1, KDFDIGEST, resultKey, resultIv)
    }

    /**
     * This is the heart of the code; the KDF that creates the key and iv from
     * the salt and the password.
     *
     * @param password
     * the password to use
     * @param keySize
     * the desired size of the key
     * @param ivSize
     * the desired size of the iv
     * @param salt
     * the actual salt used
     * @param iterations
     * the number of iterations to run
     * @param hashAlgorithm
     * the hash algorithm to use.
     * @param resultKey
     * the key we will write to.
     * @param resultIv
     * the iv we will write to.
     * @return
     * @throws NoSuchAlgorithmException
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun EvpKDF(
        password: ByteArray, keySize: Int, ivSize: Int, salt: ByteArray,
        iterations: Int, hashAlgorithm: String, resultKey: ByteArray, resultIv: ByteArray
    ): ByteArray {

        val targetKeySize = keySize / 32 + ivSize / 32
        val derivedBytes = ByteArray(targetKeySize * 4)

        var numberOfDerivedWords = 0
        var block: ByteArray? = null

        val hash = MessageDigest.getInstance(hashAlgorithm)

        while (numberOfDerivedWords < targetKeySize) {

            if (block != null) {
                hash.update(block)
            }

            hash.update(password)
            block = hash.digest(salt)
            hash.reset()

            // Iterations
            for (i in 1 until iterations) {
                block = hash.digest(block)
                hash.reset()
            }

            System.arraycopy(
                block!!, 0, derivedBytes, numberOfDerivedWords * 4,
                Math.min(block.size, (targetKeySize - numberOfDerivedWords) * 4)
            )

            numberOfDerivedWords += block.size / 4
        }

        System.arraycopy(derivedBytes, 0, resultKey, 0, keySize / 32 * 4)
        System.arraycopy(derivedBytes, keySize / 32 * 4, resultIv, 0, ivSize / 32 * 4)

        return derivedBytes // key + iv
    }

    /**
     * Generate salt.
     * @param length the bytesize of the salt length to generate
     * @return a byte array with the salt.
     */

    private fun generateSalt(length: Int): ByteArray   {
        val random : Random = SecureRandom()
        val salt = ByteArray(length)
        random.nextBytes(salt)
        return salt
    }

}
