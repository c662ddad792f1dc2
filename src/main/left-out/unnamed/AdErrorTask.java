// Left out of the build: blocks of AdErrorTask that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/AdErrorTask.java; not compiled.
// case 9 of run() (datatransport runtime internals)
            case 9: {
                ControlBinder binder = (ControlBinder) this.first;
                BufferPool buffer = (BufferPool) this.second;
                int retryCount = this.errorCode;
                Runnable onComplete = (Runnable) this.third;
                TaskQueue2 taskQueue = (TaskQueue2) binder.taskQueue;
                try {
                    TaskQueue2 networkQueue = (TaskQueue2) binder.networkQueue;
                    Objects.requireNonNull(networkQueue);
                    taskQueue.execute(new QueueCallTask(networkQueue, (byte) 1));
                    NetworkInfo networkInfo = ((ConnectivityManager) ((Context) binder.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        binder.upload(buffer, retryCount);
                    } else {
                        taskQueue.execute(new RescheduleTask(binder, buffer, retryCount, (byte) 3));
                    }
                } catch (RetryException exception) {
                    ((MultiTypeHolder) binder.scheduler).scheduleUpload(buffer, retryCount + 1, false);
                } finally {
                    onComplete.run();
                }
                return;
            }
