// Left out of the build: blocks of PayloadEncoder that read internals of the Google Mobile Ads SDK (zzbaq, zzazu, zziei, zzazt); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/PayloadEncoder.java; not compiled.
// method encryptBlock(String, byte[], boolean)
        int dataSize = data.length;
        /**
         * The block size is 239 when `trimToSize` is set and 255 otherwise. With trimming, the
         * 240-byte block leaves 16 of the 256 buffer bytes for the hash.
         */
        int blockSize = 239;
        if (true != trimToSize) {
            blockSize = 255;
        }

        // Oversized input is replaced by a placeholder message.
        if (dataSize > blockSize) {
            zzaya header = zzaza.G0();
            header.q(4096L);
            zzaza responseData = (zzaza) header.n();
            data = responseData.i();
        }

        byte[] cryptBlock = new byte[1 + blockSize];
        int realLength = data.length;
        /**
         * The first byte holds the real length, so 255 is stored as the byte -1 and must be read
         * back unsigned.
         */
        cryptBlock[0] = (byte) realLength;
        ByteBuffer cryptBlockBuffer;
        /**
         * Shorter data is padded with `SecureRandom` bytes to `blockSize`; for example, 100 bytes
         * in a 255 block get 155 random bytes, 256 in all.
         */
        if (realLength < blockSize) {
            int extra = blockSize - realLength;
            byte[] randomFill = new byte[extra];
            SecureRandom random = new SecureRandom();
            random.nextBytes(randomFill);
            cryptBlockBuffer = ByteBuffer.allocate(1 + blockSize);
            cryptBlockBuffer.put(cryptBlock[0]).put(data).put(randomFill);
            cryptBlock = cryptBlockBuffer.array();
        } else {
            cryptBlockBuffer = ByteBuffer.allocate(1 + blockSize);
            cryptBlockBuffer.put(cryptBlock[0]).put(data);
            cryptBlock = cryptBlockBuffer.array();
        }

        byte[] hash;
        /**
         * With trimming, the hash of the 240-byte block is put in front, filling the 256-byte
         * buffer.
         */
        if (trimToSize) {
            hash = computeHash(cryptBlock);
            cryptBlockBuffer = ByteBuffer.allocate(256);
            cryptBlockBuffer.put(hash).put(cryptBlock);
            cryptBlock = cryptBlockBuffer.array();
        }

        /**
         * Twelve rounds from the cipher's table are applied, each given the block and this
         * 256-byte output array.
         */
        hash = new byte[256];
        zzbaq zzbaqObj = new zzbaq();
        CipherRound[] rounds = zzbaqObj.K2;
        int c = 0;
        int roundCount = rounds.length;

        for (; c < 12; ++c) {
            rounds[c].apply(cryptBlock, hash);
        }

        /**
         * The keystream runs only for a non-empty key, and keys are cut to 32 characters before
         * UTF-8 encoding.
         */
        if (key != null && key.length() > 0) {
            if (key.length() > 32) {
                key = key.substring(0, 32);
            }

            byte[] keyBytes = key.getBytes("UTF-8");
            zzazu keyCipher = new zzazu(keyBytes);
            int i = 0;
            int j = 0;

            // RC4-style keystream applied over the whole block.
            for (int n = 0; n < 256; ++n) {
                i = 1 + i & 255;
                byte temp = keyCipher.a[i];
                j = j + temp & 255;
                keyCipher.a[i] = keyCipher.a[j];
                keyCipher.a[j] = temp;
                byte nByte = hash[n];
                byte swap = (byte) (keyCipher.a[keyCipher.a[i] + temp & 255] ^ nByte);
                hash[n] = swap;
            }
        }

        return hash;
// method buildPayload(String, byte[])
        Vector blocks;
        int length = data.length;
        if (length > 0) {
            // Adding 254 before dividing by 255 rounds up. For example, 600 bytes give 854 / 255 =
            // 3 chunks of 255, 255 and 90 bytes.
            length += 254;
            blocks = new Vector();
            for (int i = 0; i < length / 255; ++i) {
                int offset = i * 255;
                try {
                    int end = data.length;
                    // Only the last chunk is clipped to the end of the data.
                    if (end - offset > 255) {
                        end = offset + 255;
                    }
                    blocks.add(Arrays.copyOfRange(data, offset, end));
                } catch (IndexOutOfBoundsException e) {
                    blocks = null;
                    break;
                }
            }
        } else {
            // Empty data yields no chunks, and the method then returns null.
            blocks = null;
        }

        if (blocks != null && !blocks.isEmpty()) {
            zzazs payload = zzazt.E();
            int blockCount = blocks.size();

            int k;
            for (k = 0; k < blockCount; ++k) {
                byte[] blockBytes = (byte[]) blocks.get(k);
                // Chunks are encrypted without trimming, so the 255 block size applies and each
                // encrypted block fills 256 bytes.
                byte[] encrypted = encryptBlock(key, blockBytes, false);
                ByteBlock blockData = zziei.z(0, 256, encrypted);
                payload.m();
                ((zzazt) payload.b).F(blockData);
            }

            // After all blocks, the hash is taken over the whole original data, not over the
            // encrypted blocks.
            byte[] hashArray = computeHash(data);
            ByteBlock hashData;
            ByteBlock emptyBlock;
            emptyBlock = zziei.b;
            hashData = zziei.z(0, hashArray.length, hashArray);
            payload.m();
            ((zzazt) payload.b).G(hashData);
            return payload;
        } else {
            return null;
        }
