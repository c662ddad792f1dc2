// Left out of the build: blocks of TaskRunnable6 that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable6.java; not compiled.
// case 14 of run() (androidx.work runtime internals: scheduling of enqueued work items)
                List<WorkItem> list2 = (List) this.first;
                LockResult lockResult = (LockResult) this.second;
                ProcessInfo processInfo = (ProcessInfo) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Every item gets the same run id before any of them is enqueued.
                for (WorkItem runId : list2) {
                    runId.setRunId(lockResult.resultId);
                }
                WorkTaskHelper.enqueueAll(processInfo, workDatabase, list2);
                return;
// case 8 of run() (InMobi ad SDK internals: its mediation adapter's init listener)
                Activity activity = (Activity) this.first;
                String str3 = (String) this.second;
                InMobiSdk.init(activity.getApplicationContext(), str3, (JSONObject) this.third, new AnalyticsUtil.Alternate((AppContext2) this.fourth, activity));
                return;
